/*
 * Lets the user pick one vehicle attribute and returns it to the calling screen as an activity
 * result. The "type" extra, set by createIntent, selects one of three modes: "1" lists brands in
 * the RecyclerView, "2" shows a fixed category ListView beside a ListView of types, and any other
 * value lists drive options in the RecyclerView. findViews sends the first request to the
 * presenter, and each list that arrives through setpinpai, setchoose or setplatform is bound to a
 * new adapter. Tapping a row stores its name and id in options and optionsid, puts them in an
 * Intent, sets result code 3, 4 or 5 and finishes the activity.
 */
package com.talrevan.truckproject.main.me.view.selectcartype;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.main.me.bean.SelectCatChooseBean;
import com.talrevan.truckproject.main.me.bean.SelectCatPowerBean;
import com.talrevan.truckproject.main.me.bean.SelectCatType;
import com.talrevan.truckproject.main.me.presenter.selectcartype.SelectTypePresenter;
import com.talrevan.truckproject.utils.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class SelectCatTypeActivity extends BaseActivity implements SelectCarTypeUiInterface{

    /**
     * Name and id of the tapped row. Each click handler sets both just before copying them into
     * the result Intent, so they stay empty strings until a row is tapped.
     */
    private String options = "";
    private String optionsid = "";


    /**
     * Mode read from the intent: "1", "2" or any other value. findViews branches on it.
     */
    private String type;
    @BindView(R.id.apply_sell_back)
    ImageButton applySellBack;
    @BindView(R.id.apply_sell_title)
    TextView title;
    @BindView(R.id.confirm)
    TextView confirm;

    private List<String> list;
    private List<String> list2;
    /**
     * Types shown in the second mode. Every CarTypeListAdapter built in setchoose wraps this same
     * list, so clearing or appending here changes what typeList shows.
     */
    private List<SelectCatChooseBean.DataBean> dataBeanList ;
    /**
     * Builds the launch Intent. Type "1" returns a brand with result code 3, "2" a vehicle type
     * with code 4, and any other value a drive option with code 5.
     */
    public static Intent createIntent(Context context,String type){
        Intent intent = new Intent(context,SelectCatTypeActivity.class);
        intent.putExtra("type",type);
        return intent;
    }
    SelectTypePresenter presenter;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rv_listsssss)
    ListView categoryList;
    @BindView(R.id.rv_listsssss2)
    ListView typeList;
    @BindView(R.id.toolbar2)
    Toolbar toolbar2;
    @Override
    protected void parseIntentData(Intent intent, boolean isFromNewIntent) {
        // Hides the confirm button because a choice is made by tapping a row, which finishes the
        // activity directly.
        confirm.setVisibility(View.GONE);
        type = intent.getStringExtra("type");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bussiness_scope;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        presenter = new SelectTypePresenter(this);
        // dataBeanList must exist before the first setchoose call appends to it.
        dataBeanList = new ArrayList<>();
        // Fixed category labels for the second mode. The row position, not the label text, decides
        // which code is sent to presenter.choose.
        list = new ArrayList<>();
        list.add("专用车");
        list.add("整车");
        list.add("挂车");
        TypeListAdapter typeadapter = new TypeListAdapter(this,list);
        categoryList.setAdapter(typeadapter);
        // type must be non-null here. The activity therefore has to be started with the "type"
        // extra, as createIntent does, and parseIntentData must already have run.
        if (type.equals("1")){
            rvList.setVisibility(View.VISIBLE);
            categoryList.setVisibility(View.GONE);
            typeList.setVisibility(View.GONE);
            title.setText("选择车辆品牌");
            // Brand mode shows only the RecyclerView, which setpinpai fills.
            presenter.pinpai();
        }else if (type.equals("2")){
            rvList.setVisibility(View.GONE);
            categoryList.setVisibility(View.VISIBLE);
            typeList.setVisibility(View.VISIBLE);
            title.setText("选择车辆类型");
            // Type mode starts on the first category, code "1", which matches row 0 of
            // categoryList.
            presenter.choose("1");
        }else{
            rvList.setVisibility(View.VISIBLE);
            categoryList.setVisibility(View.GONE);
            typeList.setVisibility(View.GONE);
            title.setText("选择车辆驱动");
            // Drive mode requests the fixed code "4", and setplatform fills the RecyclerView.
            presenter.platform("4");
        }
        categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list is cleared first so the next setchoose shows only the newly chosen
                // category. setchoose appends to dataBeanList, so without the clear the types of
                // earlier categories would stay on screen. Position 0 sends "1", position 1 sends
                // "2", and position 2 or any higher sends "3".
                dataBeanList.clear();
                rvList.removeAllViews();
                if (position==0){
                    presenter.choose("1");
                }else if (position==1){
                    presenter.choose("2");
                }else {
                    presenter.choose("3");
                }
            }
        });
        // The back button finishes the activity without setting a result.
        subscribeClick(applySellBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    @Override
    protected void init() {

    }

    @Override
    public void setpinpai(List<SelectCatType.DataBean> data) {
        // Each call sets a fresh LinearLayoutManager and adds another RecycleViewDivider, then
        // binds the brands.
        LinearLayoutManager llManager = new LinearLayoutManager(this);
        rvList.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.gray_basic_color)));
        rvList.setLayoutManager(llManager);
        // A null list is replaced by an empty one so that getItemCount can call size() on it.
        if (data==null){
            Adapter adapter = new Adapter(new ArrayList<>(),this);
            rvList.setAdapter(adapter);
        }else {
            Adapter adapter = new Adapter(data,this);
            rvList.setAdapter(adapter);
        }
    }

    @Override
    public void setchoose(List<SelectCatChooseBean.DataBean> data) {
        // Null data leaves dataBeanList unchanged and still rebinds typeList; the list is empty if
        // a category was just tapped. Non-null data is appended. For example, tapping row 1 clears
        // the list and calls choose("2"); if 5 types then arrive, typeList shows exactly those 5.
        if (data==null){
            CarTypeListAdapter carTypeAdapter = new CarTypeListAdapter(this,dataBeanList);
            typeList.setAdapter(carTypeAdapter);
        }else{
            dataBeanList.addAll(data);
            CarTypeListAdapter carTypeAdapter = new CarTypeListAdapter(this,dataBeanList);
            typeList.setAdapter(carTypeAdapter);
            carTypeAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void setplatform(List<SelectCatPowerBean.DataBean> bean) {
        // This uses the same setup as setpinpai but binds drive options through PlatformAdapter. A
        // null list becomes an empty one here too.
        LinearLayoutManager llManager = new LinearLayoutManager(this);
        rvList.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.gray_basic_color)));
        rvList.setLayoutManager(llManager);
        if (bean==null){
            PlatformAdapter adapter = new PlatformAdapter(new ArrayList<>(),this);
            rvList.setAdapter(adapter);
        }else {
            PlatformAdapter adapter = new PlatformAdapter(bean,this);
            rvList.setAdapter(adapter);
        }
    }
    /**
     * RecyclerView rows for drive options, showing ca_name. A tap returns ca_name and ca_id under
     * the keys car_qu and car_qu_id.
     */
    public class PlatformAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        List<SelectCatPowerBean.DataBean> list;
        Context context;
        public PlatformAdapter(List<SelectCatPowerBean.DataBean> list,Context context){
            this.list=list;
            this.context=context;
        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_bussiness_scope, parent, false);
            PicHolder holder = new PicHolder(view);
            return holder;
        }
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((PicHolder)holder).displayData(list.get(position));
        }
        @Override
        public int getItemCount() {
            return list.size();
        }

        class PicHolder extends RecyclerView.ViewHolder{
            TextView text;
            public PicHolder(View itemView) {
                super(itemView);
                text = (TextView) $(itemView,R.id.text);
            }
            public void displayData(final SelectCatPowerBean.DataBean bean) {
                text.setText(bean.getCa_name());
                text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        options=bean.getCa_name();
                        optionsid=bean.getCa_id();
                        Intent intent = new Intent();
                        intent.putExtra("car_qu",options);
                        intent.putExtra("car_qu_id",optionsid);
                        // Result code 5 marks this as a drive choice for the caller. finish() then
                        // closes the screen immediately.
                        setResult(5,intent);
                        finish();
                    }
                });
            }
        }
    }


    /**
     * RecyclerView rows for brands, showing czm_value. A tap returns czm_value and czm_id under
     * car_pinpai and car_pinpai_id with result code 3.
     */
    public class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        List<SelectCatType.DataBean> list;
        Context context;
        public Adapter(List<SelectCatType.DataBean> list,Context context){
            this.list=list;
            this.context=context;
        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_bussiness_scope, parent, false);
            PicHolder holder = new PicHolder(view);
            return holder;
        }
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((PicHolder)holder).displayData(list.get(position));
        }
        @Override
        public int getItemCount() {
            return list.size();
        }

        class PicHolder extends RecyclerView.ViewHolder{
            TextView text;
            public PicHolder(View itemView) {
                super(itemView);
                text = (TextView) $(itemView,R.id.text);
            }
            public void displayData(final SelectCatType.DataBean bean) {
                text.setText(bean.getCzm_value());
                text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        options=bean.getCzm_value();
                        optionsid=bean.getCzm_id();
                        Intent intent = new Intent();
                        intent.putExtra("car_pinpai",options);
                        intent.putExtra("car_pinpai_id",optionsid);
                        setResult(3,intent);
                        finish();
                    }
                });
            }
        }
    }

    /**
     * ListView adapter for the three fixed category labels. Its rows set no listener of their own
     * because taps are handled by the OnItemClickListener set in findViews.
     */
    public class TypeListAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public TypeListAdapter(Context context,List<String> list){
            this.context = context;
            this.list = list;
        }
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are simply positions. The click handler in findViews switches on position, not
            // id.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // convertView is null only for a new row. In that case the layout is inflated once and
            // its TextView is kept in a ViewHolder tag, so recycled rows skip findViewById.
            if(convertView==null){
                viewHolder = new ViewHolder();
                convertView= LayoutInflater.from(context).inflate(R.layout.item_bussiness_scope,null);
                viewHolder.textView=(TextView)convertView.findViewById(R.id.text);
                convertView.setTag(viewHolder);
            }else{
                viewHolder=(ViewHolder)convertView.getTag();
            }

            viewHolder.textView.setText(list.get(position));

            return convertView;
        }

        class ViewHolder{
            TextView textView;
        }
    }

    /**
     * ListView adapter for vehicle types. In this activity it always wraps dataBeanList, so its
     * count follows the clears and appends made there.
     */
    public class CarTypeListAdapter extends BaseAdapter {
        private Context context;
        private List<SelectCatChooseBean.DataBean> list;

        public CarTypeListAdapter(Context context,List<SelectCatChooseBean.DataBean> list){
            this.context = context;
            this.list = list;
        }
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if(convertView==null){
                viewHolder = new ViewHolder();
                convertView= LayoutInflater.from(context).inflate(R.layout.item_bussiness_scope,null);
                viewHolder.textView=(TextView)convertView.findViewById(R.id.text);
                convertView.setTag(viewHolder);
            }else{
                viewHolder=(ViewHolder)convertView.getTag();
            }
            // Only rows with a non-null ct_name get text and a click listener of their own.
            // Tapping such a row returns ct_name and ct_id under car_type and car_type_id with
            // result code 4.
            if (list.get(position).getCt_name()!=null){
                viewHolder.textView.setText(list.get(position).getCt_name());
                viewHolder.textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The final position is captured when the row is bound, but the entry is
                        // read from list when the row is tapped.
                        options=list.get(position).getCt_name();
                        optionsid=list.get(position).getCt_id();
                        Intent intent = new Intent();
                        intent.putExtra("car_type",options);
                        intent.putExtra("car_type_id",optionsid);
                        setResult(4,intent);
                        finish();
                    }
                });
            }


            return convertView;
        }

        class ViewHolder{
            TextView textView;
        }
    }

    /**
     * RecyclerView form of the type rows. It shows ct_name and returns the same keys and result
     * code 4 as CarTypeListAdapter, but without checking ct_name for null.
     */
    public class ChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        List<SelectCatChooseBean.DataBean> list;
        Context context;
        public ChooseAdapter(List<SelectCatChooseBean.DataBean> list,Context context){
            this.list=list;
            this.context=context;
        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_bussiness_scope, parent, false);
            PicHolder holder = new PicHolder(view);
            return holder;
        }
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((PicHolder)holder).displayData(list.get(position));
        }
        @Override
        public int getItemCount() {
            return list.size();
        }

        class PicHolder extends RecyclerView.ViewHolder{
            TextView text;
            public PicHolder(View itemView) {
                super(itemView);
                text = (TextView) $(itemView,R.id.text);
            }
            public void displayData(final SelectCatChooseBean.DataBean bean) {
                text.setText(bean.getCt_name());
                text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        options=bean.getCt_name();
                        optionsid=bean.getCt_id();
                        Intent intent = new Intent();
                        intent.putExtra("car_type",options);
                        intent.putExtra("car_type_id",optionsid);
                        setResult(4,intent);
                        finish();
                    }
                });
            }
        }
    }
}
