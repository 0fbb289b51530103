/*
 * Lets the user choose a year and month and fetches that month's income summary. InitView fills
 * the date field with last month in yyyy-MM form and opens a date picker when the field is tapped.
 * The query button splits the field into year and month and passes them, with the stored user id,
 * to gethrinfo. gethrinfo shows a progress dialog, sends a GET request, and hands the reply to
 * showincome. showincome either shows a toast for "NOMESSAGE" or fills a total line and a list of
 * amount/name rows. mProgress is shared between showProgress and stopProgress, and each request
 * calls them in that order.
 */
package dalriro.tank.com.jhyd5.fragment;

import android.app.DatePickerDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;

import okhttp3.Call;

public class IncomeFragment extends Fragment {

    private TextView income_date;
    private TextView btn_cha;
    private ListView income_show;
    private TextView tv_income;

    /**
     * Holds the dialog from the latest showProgress call; stopProgress cancels whatever this holds
     * at that moment.
     */
    private ProgressDialog mProgress;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_income, container, false);
        InitView(view);
        return view;

    }

    public void InitView(final View view) {
        //默认显示上个月
        Calendar ca = Calendar.getInstance();
        // Defaults to the previous month; Calendar rolls the year back too, so in January the
        // field shows December of the prior year.
        ca.add(Calendar.MONTH, -1);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String strDate = sdf.format(ca.getTime());
        income_date = view.findViewById(R.id.et_hrdate_start);
        income_date.setText(strDate);
        income_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog2();
            }
        });
        // The preferences object is captured for the click handler, which reads the user id at
        // click time rather than once here.
        final SharedPreferences sp = getActivity().getSharedPreferences("jhmob5", Context.MODE_PRIVATE);

        btn_cha = view.findViewById(R.id.btn_hrincome_cha);
        btn_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field on every click so that a month chosen in the picker is used.
                income_date = view.findViewById(R.id.et_hrdate_start);
                String datetime = income_date.getText().toString();
                String mytime = datetime.trim();
                // yyyy-MM text splits into two parts, so a text ending in "-07" gives month "07"
                // with its leading zero kept.
                String[] date_list = mytime.split("-");
                String startyear = date_list[0];
                String startmonth = date_list[1];
                String userid = sp.getString("userid", null);
                gethrinfo(startyear, startmonth, userid);
            }
        });
    }

    //汇总收入查询
    public void gethrinfo(String year, String month, String userid) {
        //调用等待框
        showProgress();
        // This request carries the account, year and month as plain parameters, with no timestamp
        // or signature.
        OkHttpUtils
                .get().url("http://app.server.example:9196/service/HRincome")
                .addParams("hr_acc", userid)
                .addParams("hr_year", year)
                .addParams("hr_month", month)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        //停止等待框
                        stopProgress();
                        // The callback can arrive after the fragment is detached. The dialog is
                        // stopped first, since stopProgress does its own activity checks, and the
                        // toast is then skipped when there is no activity.
                        if (getActivity() == null) {
                            return;
                        }
                        Toast.makeText(getActivity(), "数据读取失败！", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // showincome runs before the dialog is stopped, and it returns early if
                        // the fragment has been detached.
                        showincome(response);
                        //停止等待框
                        stopProgress();

                    }
                });

    }

    //弹出年月选择框
    private void showDialog2() {
        // The picker always opens on today's date, not on the month currently shown in the field.
        final Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);           //获取年月日
        int month = ca.get(Calendar.MONTH);        //获取到的月份是从0开始计数
        int day = ca.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                // The picker's month is zero-based, hence +1. The year-month-day text is parsed
                // with the yyyy-MM pattern, which stops where the pattern ends, so the day is
                // ignored. Reformatting pads the month, so month index 2 becomes "3" in the text
                // and "03" in the field.
                String strDate = year + "-" + (month + 1) + "-" + dayOfMonth;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                Date myDate = null;
                try {
                    myDate = sdf.parse(strDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM");
                String result = sdf2.format(myDate);
                income_date.setText(result);

            }
        }, year, month, day);
        dialog.show();
    }
    //获取结果具体操作
    public void showincome(String response){
        // When the fragment is detached there are no views to update.
        if(getActivity() == null){
            return;
        }
        // "NOMESSAGE" is the reply that means there is no record for that month.
        if(response.equals("NOMESSAGE")){
            Toast.makeText(getActivity(), "没有查到哦！", Toast.LENGTH_SHORT).show();
        }else{
            // The reply is expected as total;amounts;names, where amounts and names are comma
            // lists paired by index. For example, "T;10,20;a,b" shows T and the rows (10, a) and
            // (20, b).
            String[] ip=response.split(";");
            String all=ip[0];
            System.out.println(all);
            String money=ip[1];
            System.out.println(money);
            String name=ip[2];
            System.out.println(name);
            // Views are looked up through the activity rather than the fragment's own view, so
            // they must be in the activity's current hierarchy.
            tv_income=getActivity().findViewById(R.id.tv_hrincome_ss);
            tv_income.setText(all);
            String mm[]=money.split(",");
            String nn[]=name.split(",");
            List<Map<String,Object>> list=new ArrayList<Map<String,Object>>();
            // The row count follows the amounts list, and each row takes the name at the same
            // index.
            for (int i=0;i<mm.length;i++){
                Map<String,Object> map=new HashMap();
                map.put("money",mm[i]);
                map.put("name",nn[i]);
                list.add(map);
            }
            income_show=getActivity().findViewById(R.id.lv_hrincome_show);
            // SimpleAdapter copies the "money" and "name" map values into the two TextViews of
            // each hrincome_cat_item row, matched by array position.
            SimpleAdapter adapter = new SimpleAdapter(getActivity(), list,
                    R.layout.hrincome_cat_item,
                    new String[] {"money","name"},
                    new int[] { R.id.tv_hrincome_money, R.id.tv_hrincome_name});
            income_show.setAdapter(adapter);
        }
    }
    /**
     * 调用等待框
     */
    private void showProgress() {
        // The dialog is cancelable, so the user can dismiss it while waiting. Each call overwrites
        // mProgress, so only the newest dialog is tracked.
        mProgress = ProgressDialog.show(getActivity(), "", "数据读取中，请稍候……");
        mProgress.setCancelable(true);
    }

    /**
     * 停止等待框
     */
    private void stopProgress() {

        // Cancels only while the activity still exists and is not finishing or destroyed; any
        // exception from cancel is caught and printed.
        if (mProgress != null&& getActivity()!=null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {

            try {
                mProgress.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }





}
