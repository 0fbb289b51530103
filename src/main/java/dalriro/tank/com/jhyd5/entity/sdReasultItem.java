/*
 * Four independent String fields with plain accessors and no validation or defaults; each stays
 * null until its setter runs, and the setters store null or empty text unchanged.
 */
package dalriro.tank.com.jhyd5.entity;

/**
 * 生鲜质量上报的一条结果（商品编码、名称、单位、说明）。
 */
public class sdReasultItem {

    private String srgdid;
    private String srname;
    private String srunit;
    private String srinfo;

    public String getSrgdid() {
        return srgdid;
    }

    public void setSrgdid(String srgdid) {
        this.srgdid = srgdid;
    }

    public String getSrname() {
        return srname;
    }

    public void setSrname(String srname) {
        this.srname = srname;
    }

    public String getSrunit() {
        return srunit;
    }

    public void setSrunit(String srunit) {
        this.srunit = srunit;
    }

    public String getSrinfo() {
        return srinfo;
    }

    public void setSrinfo(String srinfo) {
        this.srinfo = srinfo;
    }
}
