package dalriro.tank.com.jhyd5.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dalriro.tank.com.jhyd5.R;

/**
 * 标签打印 page of the print tiles (Mod_print_future): it shows the label print layout, and its
 * back button closes it.
 */
public class LabelPrintActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_label_print);
        // The layout must contain backIv, or this lookup returns null and onCreate fails.
        findViewById(R.id.backIv).setOnClickListener(v -> finish());
    }
}
