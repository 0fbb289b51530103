package dalriro.tank.com.jhyd5.reports.entity;

/**
 * topQyb 下的一个门店条目。
 */
public class topMkt {
}
