/*
 * Row type for the sdsuggstgoods table, holding six String columns keyed by sugtimesamp. Each
 * setter replaces one column value and each getter returns it, with no rules across fields.
 */
package dalriro.tank.com.jhyd5.entity;

import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Id;
import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Table;

/**
 *实体类中必须将主键编码方式设置
 * 1、固定主键编码方式为UUID,则无@id(column = "")
 * 2、自定义主键编码方式必须实体类中必须存在@id(colum = "自定义主键名") 无需设置主键
 */
@Table(name = "sdsuggstgoods")
public class sdsuggstgoods {


    @Id(column = "sugtimesamp")
    private String sugtimesamp;

    private String sugmktid;

    private String suggdid;

    private String sugname;

    private String sugunit;

    /**
     * The class keeps no link between sugdate and sugtimesamp; each one is set on its own.
     */
    private String sugdate;

    public String getSugtimesamp() {
        return sugtimesamp;
    }

    public void setSugtimesamp(String sugtimesamp) {
        this.sugtimesamp = sugtimesamp;
    }

    public String getSugmktid() {
        return sugmktid;
    }

    public void setSugmktid(String sugmktid) {
        this.sugmktid = sugmktid;
    }

    public String getSuggdid() {
        return suggdid;
    }

    public void setSuggdid(String suggdid) {
        this.suggdid = suggdid;
    }

    public String getSugname() {
        return sugname;
    }

    public void setSugname(String sugname) {
        this.sugname = sugname;
    }

    public String getSugunit() {
        return sugunit;
    }

    public void setSugunit(String sugunit) {
        this.sugunit = sugunit;
    }

    public String getSugdate() {
        return sugdate;
    }

    public void setSugdate(String sugdate) {
        this.sugdate = sugdate;
    }
}
