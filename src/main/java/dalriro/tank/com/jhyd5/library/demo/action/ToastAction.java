package dalriro.tank.com.jhyd5.library.demo.action;

/**
 * 吐司意图：界面类实现它表明会弹出吐司提示（实现类直接用 Toast，本接口不带方法）
 */
public interface ToastAction {
}
