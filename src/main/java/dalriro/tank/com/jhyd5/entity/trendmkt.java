/*
 * Row type for the trendmkt table, with three String columns keyed by mktid.
 */
package dalriro.tank.com.jhyd5.entity;

import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Id;
import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Table;

/**
 *实体类中必须将主键编码方式设置
 * 1、固定主键编码方式为UUID,则无@id(column = "")
 * 2、自定义主键编码方式必须实体类中必须存在@id(colum = "自定义主键名") 无需设置主键
 */
@Table(name = "trendmkt")
public class trendmkt {

    /**
     * The accessors come before the field declarations; Java resolves fields by name, so this
     * placement changes nothing.
     */
    public String getMktid() {
        return mktid;
    }

    public String getMktname() {
        return mktname;
    }

    public void setMktid(String mktid) {
        this.mktid = mktid;
    }

    public void setMktname(String mktname) {
        this.mktname = mktname;
    }

    @Id(column = "mktid")
    private  String mktid;

    private  String mktname;

    /**
     * ischeck is a String rather than a boolean, so callers compare its text and must handle null
     * when it was never set.
     */
    private  String ischeck;

    public String getIscheck() {
        return ischeck;
    }

    public void setIscheck(String ischeck) {
        this.ischeck = ischeck;
    }
}
