package dalriro.tank.com.jhyd5.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 旧版主界面。现有代码只把它当作注册广播的宿主类型（aaui.ui.ReceiverCompat），没有页面启动它。
 */
public class MainActivity extends AppCompatActivity {
}
