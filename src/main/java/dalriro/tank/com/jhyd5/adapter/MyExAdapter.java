/*
 * Feeds an ExpandableListView in which each group is a bill and its children are that bill's rows
 * from the local FinalDb database "jhmob.db". The constructor loads each bill's rows once, keeps
 * those with a non-empty xh in rowno order, and appends a synthetic total row holding the rounded
 * sum of their lhje. A check icon on each child flips the row's isright flag and saves it with
 * FinalDb update. Group headers query the database again on every bind to show checked rows out of
 * all rows, so a toggle appears in the header once that group is redrawn.
 */
package dalriro.tank.com.jhyd5.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.database.DatabaseUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.entity.PsChildBean3;
import dalriro.tank.com.jhyd5.entity.PsFatherBean2;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;

//可以折叠的listview

public class MyExAdapter implements ExpandableListAdapter {
    int grouplayout;
    int childlayout;
    List<PsFatherBean2> fatherlist;
    List<List> childlist;
    Context context;
    private Map<Integer, Boolean> map = new HashMap<>();
    List<Map<Integer, Boolean>> blist = new ArrayList<>();

    public MyExAdapter(Context context, int grouplayout, int childlayout, List<PsFatherBean2> g) {
        // The application context is kept and later used both for inflating rows and for opening
        // the database.
        this.context = context.getApplicationContext();
        FinalDb db = FinalDb.create(context, "jhmob.db");
        this.grouplayout = grouplayout;
        this.childlayout = childlayout;
        this.fatherlist = g;
        List<List> b = new ArrayList<List>();

        // childlist is built in the same order as g, so group i's children are childlist.get(i).
        // It is not rebuilt if g changes later.
        for (int i = 0; i < g.size(); i++) {
            PsFatherBean2 gs = g.get(i);
            String bill = gs.getBillno();
            // The bill number is quoted with sqlEscapeString, and a null bill becomes the text
            // "null" through String.valueOf. Rows whose xh is empty or NULL are dropped, and the
            // rest arrive in rowno order.
            List<PsChildBean3> cls = db.findAllByWhere(PsChildBean3.class, "billno=" + DatabaseUtils.sqlEscapeString(String.valueOf(bill)) + " and length(xh)>0 order by rowno");
            PsChildBean3 pcb = new PsChildBean3();
            Double lhje=new Double(0);

            for (int j = 0; j < cls.size(); j++) {
                PsChildBean3 ps=cls.get(j);
                // A non-numeric lhje throws NumberFormatException out of the constructor. A bill
                // with no kept rows sums to 0.
                lhje=lhje+Double.parseDouble(ps.getLhje());
            }
            pcb.setBillno(gs.getBillno());
            pcb.setGoodsname("合计：");
            // Rounds to two decimals with Math.round. For example, a sum of 3.456 becomes 345.6,
            // rounds to 346 and is stored as "3.46". A whole sum such as 5 is stored as "5.0",
            // because a double is concatenated.
            pcb.setLhje(""+((double)(Math.round(lhje*100))/100));
            // Blank fields make getChildView show only the goodsname label and the amount with
            // "元", and the total row starts unchecked.
            pcb.setBillno("");
            pcb.setBm("");
            pcb.setIsright(false);
            pcb.setLhjj("");
            pcb.setDhsl("");
            pcb.setMfid("");
            // Appended last, the total row is the final child of its group and is included in
            // getChildrenCount.
            cls.add(pcb);
            b.add(cls);
        }
        this.childlist = b;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public Object getChild(final int groupPosition, final int childPosition) {
        return childlist.get(groupPosition).get(childPosition);

    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View view, ViewGroup parent) {
        //return返回这个View用于显示groupPosition的child中的位置为childPosition父控件
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(childlayout, parent, false);
        }
        // Every field and the click listener are set again below, so a recycled view keeps nothing
        // from the child it showed before.
        final PsChildBean3 pb = (PsChildBean3) getChild(groupPosition, childPosition);
        TextView item_el_goodsname = view.findViewById(R.id.item_el_goodsname);
        TextView item_el_no = view.findViewById(R.id.item_el_no);
        TextView item_el_bm = view.findViewById(R.id.item_el_bm);
        TextView item_el_lhje = view.findViewById(R.id.item_el_lhje);
        TextView item_el_lhsl = view.findViewById(R.id.item_el_lhsl);
            final ImageView ivischeck = view.findViewById(R.id.iv_el_ischeck);

        item_el_no.setText(pb.getRowno() + "");
        // A bm shorter than three characters is hidden. Otherwise it prefixes the name, so bm
        // "A01" and name "Milk" give "(A01)Milk".
        if(pb.getBm().length()<3){
            item_el_goodsname.setText(pb.getGoodsname());
        }else{
            item_el_goodsname.setText("("+pb.getBm() + ")" + pb.getGoodsname());
        }
        // The "元" suffix is added only to non-empty amounts, so the total row's blank fields show
        // nothing rather than a bare "元".
        if(pb.getLhje().length()<1){
            item_el_bm.setText(pb.getLhje());
        }else{
            item_el_bm.setText(pb.getLhje()+"元");
        }

        item_el_lhje.setText(pb.getLhsl());
        if(pb.getLhjj().length()<1){
            item_el_lhsl.setText(pb.getLhjj());
        }else{
            item_el_lhsl.setText(pb.getLhjj()+"元");
        }

        if (pb.isIsright()) {
            ivischeck.setImageResource(R.mipmap.round_checked);//选中
        } else {
            ivischeck.setImageResource(R.mipmap.round_nocheck);//未选中
        }

        // pb is the object held in childlist, so later binds of this child see the flipped flag
        // without reloading. update writes the flag to the database, which is what getGroupView
        // counts.
        ivischeck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pb.isIsright()) {
                    ivischeck.setImageResource(R.mipmap.round_nocheck);
                    pb.setIsright(false);
                    System.out.println(pb.toString());
                    FinalDb fd2 = FinalDb.create(context, "jhmob.db");
                    fd2.update(pb);
                } else {
                    ivischeck.setImageResource(R.mipmap.round_checked);
                    pb.setIsright(true);
                    FinalDb fd2 = FinalDb.create(context, "jhmob.db");
                    fd2.update(pb);
                }
            }
        });
        return view;
    }
    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public int getGroupCount() {//返回分组的组数
        return fatherlist.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {//返回指定一级列表的子项数

        return childlist.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {//返回与给定组关联的数据，也就是父节点的数据
        return fatherlist.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;//返回父列表项的Id
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;//返回子列表项的Id
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        //创建记录，相当于一个列表listview的一个行
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(grouplayout, parent, false);
        }
        final PsFatherBean2 group = (PsFatherBean2) getGroup(groupPosition);
        TextView item_el_billno = convertView.findViewById(R.id.item_el_billno);
        TextView item_el_mfid = convertView.findViewById(R.id.item_el_mfid);
        TextView item_el_date = convertView.findViewById(R.id.item_el_date);
        TextView tvNumPday = convertView.findViewById(R.id.item_el_total);
        TextView item_el_flag = convertView.findViewById(R.id.item_el_flag);
        item_el_billno.setText(group.getBillno());
        item_el_mfid.setText(group.getMfid());
        item_el_date.setText(group.getDate());
        item_el_flag.setText(group.getFlag());
        // Both counts come from the database on each bind, not from childlist. The total counts
        // every row with this bill number, including rows with an empty xh that the constructor
        // dropped. The checked count uses isright=1, so 5 rows with 2 checked read "(2/5)".
        FinalDb fd3 = FinalDb.create(context, "jhmob.db");
        String bill = group.getBillno();
        List<PsChildBean3> cls3 = fd3.findAllByWhere(PsChildBean3.class, "billno=" + DatabaseUtils.sqlEscapeString(String.valueOf(bill)));
        int total = cls3.size();
        FinalDb fd2 = FinalDb.create(context, "jhmob.db");
        bill = group.getBillno();
        List<PsChildBean3> cls = fd2.findAllByWhere(PsChildBean3.class, "billno=" + DatabaseUtils.sqlEscapeString(String.valueOf(bill)) + " and isright=1 ");
        tvNumPday.setText("("+cls.size() + "/" + total+")");
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;//返回是否可以选择指定孩子的子项
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return false;//表示该适配器是否为空
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        //将组展开时调用。
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        //将组折叠时调用。

    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return 0;//返回可用于获得包装孩子基于组和child ID的选择器的ID。这个接口不打算手动调用。
    }

    @Override
    public long getCombinedGroupId(long l) {
        return 0;//返回可用于获得包住的小组的基于组id的选择器的ID。这个接口不打算手动调用。
    }
}
