/*
 * Collects a suggestion typed by the user and sends it to the server with the stored user id. A
 * click on the send button trims the text, rejects empty input and otherwise calls sugcommit,
 * which shows a loading dialog before firing the request. Both network callbacks dismiss that
 * dialog first, and the screen closes only when the server confirms.
 */
package dalriro.tank.com.jhyd5.activity;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.roger.catloadinglibrary.CatLoadingView;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;

import okhttp3.Call;

public class SuggestCommitActivity extends AppCompatActivity {
    private EditText suggestion;
    private Button btn_sendsug;
    /**
     * Set by showProgress on each submission so that stopProgress can later dismiss that same
     * dialog; it stays null until the first send.
     */
    private CatLoadingView mView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //竖屏
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_suggest_commit);
        suggestion=findViewById(R.id.et_suggestion);

        btn_sendsug=findViewById(R.id.btn_sendsug);
        btn_sendsug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String sugstxt=suggestion.getText().toString().trim();
                // Because the text was trimmed, input made only of spaces or newlines also counts
                // as empty and shows a toast instead of sending.
                if (sugstxt.length()<1){
                    Toast.makeText(SuggestCommitActivity.this,"亲，您还啥都没说呢！",Toast.LENGTH_SHORT).show();
                }else
                    sugcommit(sugstxt);
            }
        });
    }

    public void sugcommit(String sugstxt){
        showProgress();
        SharedPreferences pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        // The id comes from the private "jhmob5" preferences and is null if no value was ever
        // stored under "userid".
        String userid=pref.getString("userid",null);

        OkHttpUtils
                .get()
                .url("http://www.rankserver.example:9196/api/"+"commitsuggestion")
                .addParams("userid",userid)
                .addParams("suggestion",sugstxt)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure the screen stays open with the text intact, so the
                        // user can press send again.
                        stopProgress();
                        Toast.makeText(getApplicationContext(),"请检查您的网络！",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        String str=response.trim();
                        // Only an exact "SUCCESS" body, ignoring surrounding whitespace, counts as
                        // accepted; any other reply shows the retry message.
                        if (str.equals("SUCCESS")){
                            Toast.makeText(getApplicationContext(),"建议提交成功，非常感谢您的支持！",Toast.LENGTH_SHORT).show();
                            finish();
                        }else
                            Toast.makeText(getApplicationContext(),"未知错误，请重试！",Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * 返回按钮
     * @param view
     */
    public void suggest_back(View view) {
        finish();
    }

    private void showProgress(){
        mView = new CatLoadingView();
        mView.setText("建议提交中…");
        // Cancelling the dialog only hides it; the request keeps running and its callback still
        // fires.
        mView.setCancelable(true);
        mView.show(getSupportFragmentManager(),"");
    }

    private void stopProgress(){
        if(mView != null){
            try {
                // The reply can arrive after the user has left the screen, and dismissing a dialog
                // fragment then can throw, so this check and the catch keep that from crashing.
                if (!isFinishing() && !isDestroyed())
                    mView.dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
