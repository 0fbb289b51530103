/*
 * Displays a chart page in a WebView, loading the URL the caller passes in the extra chart_url;
 * the back icon finishes the activity.
 */
package dalriro.tank.com.jhyd5.workflow;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import dalriro.tank.com.jhyd5.databinding.ActivityFlowChartBinding;

/**
 * 泛微流程图：用内置浏览器打开调用方查到的流程图地址（extra "chart_url"），左上角返回键关闭本页。
 */
public class FlowChartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFlowChartBinding binding = ActivityFlowChartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        WebSettings settings = binding.wvFlowChart.getSettings();
        // The wide viewport plus overview mode load the page zoomed out to the screen width, and
        // the built-in zoom lets the user pinch in to read details.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        // 流程图页内的跳转仍在本页打开
        binding.wvFlowChart.setWebViewClient(new WebViewClient());
        binding.wvFlowChart.loadUrl(getIntent().getStringExtra("chart_url"));

        binding.ivFlowchartBack.setOnClickListener(v -> finish());
    }
}
