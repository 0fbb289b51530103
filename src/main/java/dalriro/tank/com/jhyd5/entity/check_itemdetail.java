/*
 * Holds one row of the check_itemdetail table: four String fields with sub_checkcode as the id
 * column, an empty public constructor, and plain accessors.
 */
package dalriro.tank.com.jhyd5.entity;

import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Id;
import dalriro.tank.com.jhyd5.tankdb.annotation.sqlite.Table;

@Table(name="check_itemdetail")
public class check_itemdetail {
    @Id(column = "sub_checkcode")
    private String sub_checkcode;
    private String sub_content;
    private String sub_serid;
    /**
     * sub_score is text, not a number, so summing or ranking scores needs parsing first. Compared
     * as Strings, 10 sorts before 9.
     */
    private String sub_score;

    /**
     * The empty no-argument constructor leaves all four fields null until their setters run.
     */
    public check_itemdetail() {
    }

    public void setSub_checkcode(String sub_checkcode) {
        this.sub_checkcode = sub_checkcode;
    }

    public void setSub_content(String sub_content) {
        this.sub_content = sub_content;
    }

    public void setSub_serid(String sub_serid) {
        this.sub_serid = sub_serid;
    }

    public void setSub_score(String sub_score) {
        this.sub_score = sub_score;
    }

    public String getSub_checkcode() {

        return sub_checkcode;
    }

    public String getSub_content() {
        return sub_content;
    }

    public String getSub_serid() {
        return sub_serid;
    }

    public String getSub_score() {
        return sub_score;
    }
}
