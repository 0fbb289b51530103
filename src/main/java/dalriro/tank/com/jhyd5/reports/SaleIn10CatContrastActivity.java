/*
 * Keeps the parent's comparison page and query, but overrides LookLeiXS with an empty body, so
 * calls to it here do nothing.
 */
package dalriro.tank.com.jhyd5.reports;

/**
 * 两店类别实时销售对比的下一级（按所点类别查其下属类别），页面与查询同上一级 SaleInCatContrastActivity；
 * 这是最后一级，点行不再下钻。
 */
public class SaleIn10CatContrastActivity extends SaleInCatContrastActivity {

    @Override
    public void LookLeiXS(String mkta, String mktb, String catid) {
    }
}
