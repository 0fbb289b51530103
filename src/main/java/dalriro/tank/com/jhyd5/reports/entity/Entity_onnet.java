/*
 * Plain holder for one row of six text values. Each private String field has a getter returning it
 * and a setter that stores the argument unchanged, with no parsing or checks.
 */
package dalriro.tank.com.jhyd5.reports.entity;

public class Entity_onnet {
    /**
     * Every value, rank included, is a String, so sorting or summing needs parsing by the caller.
     * rank, mkt and kdj also appear in XsStatusEntity.
     */
    private String rank;
    private String mkt;
    private String xssr;
    private String amount;
    private String kdj;
    private String xszb;

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getMkt() {
        return mkt;
    }

    public void setMkt(String mkt) {
        this.mkt = mkt;
    }

    public String getXssr() {
        return xssr;
    }

    public void setXssr(String xssr) {
        this.xssr = xssr;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getKdj() {
        return kdj;
    }

    public void setKdj(String kdj) {
        this.kdj = kdj;
    }

    public String getXszb() {
        return xszb;
    }

    public void setXszb(String xszb) {
        this.xszb = xszb;
    }


}
