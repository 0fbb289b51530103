/*
 * Shows the bundled privacy page from the app assets in a WebView and closes itself when the back
 * icon is tapped.
 */
package dalriro.tank.com.jhyd5.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import dalriro.tank.com.jhyd5.R;

/** 隐私政策：在 WebView 中显示应用自带的政策页，左上角返回键关闭本页。 */
public class privacyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        WebView webView = findViewById(R.id.webView_welcome_privacy);
        webView.loadUrl("file:///android_asset/privacy.html");
        findViewById(R.id.Iv_privacy_back).setOnClickListener(v -> finish());
    }
}
