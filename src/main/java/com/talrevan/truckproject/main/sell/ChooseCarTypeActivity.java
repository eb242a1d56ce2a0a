/*
 * Lets the user drill down through car types one level at a time. The starting type id arrives as
 * the intent action; each tap records the type's id and name and requests its children, replacing
 * the list. When a request ends in onDataFailure, the collected id path and last chosen name are
 * posted on the default EventBus as a MessageEvent and the screen finishes.
 */
package com.talrevan.truckproject.main.sell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.base.BaseObserver;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.sell.bean.TypeBean;
import com.talrevan.truckproject.main.sell.presenter.truckfeature.SellDefaultFilterAdapter;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChooseCarTypeActivity extends BaseActivity {


    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Holds the ids chosen so far as a comma-wrapped path, e.g. action "3", then taps on ids "12"
     * and "40" give ",3,12,40,".
     */
    private StringBuilder type_name=new StringBuilder();
    /**
     * Name of the last tapped type; stays null if the first request already fails.
     */
    private String ct_name;
    public static Intent createIntent(Context context) {
        Intent intent=new Intent(context, ChooseCarTypeActivity.class);
        return intent;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.choose_list;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        tvTitle.setText("选择类型");
        FullyLinearLayoutManager manager=new FullyLinearLayoutManager(this);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(manager);
        Intent intent = getIntent();
        String type = intent.getAction();
        // The action string is concatenated as is, so a missing action becomes the text "null" in
        // the path.
        type_name.append(","+type+",");
        getTypeList(type);

        subscribeClick(ibBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }
    private void getTypeList(String ct_id){
        SourceFactory.create().car_type_choose(ct_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<TypeBean>>>(this) {

                    @Override
                    public void onSuccess(BaseResponse<List<TypeBean>> response) {
                        // A null data list leaves the current list shown and neither posts nor
                        // finishes.
                        if (response.getData() != null) {

                            final List<TypeBean> data = response.getData();
                            setList(data);
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<List<TypeBean>> response) {
                        // The path goes into the ct_id slot and the last name into typeName,
                        // matching MessageEvent's constructor order.
                        EventBus.getDefault().post(new MessageEvent(type_name.toString(),ct_name));
                        finish();
                    }
                });
    }

    /**
     * Builds a fresh adapter per level from the type names; the click handler reads ids from the
     * same captured list, so positions line up with the names shown.
     */
    private void setList(final List<TypeBean> data) {
        ArrayList<String> filter=new ArrayList<>();
        for (TypeBean bean:data){
            filter.add(bean.getCt_name());
        }
        SellDefaultFilterAdapter adapter=new SellDefaultFilterAdapter(this,filter);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new SellDefaultFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ct_name = data.get(position).getCt_name();
                String s1=data.get(position).getCt_id();
                type_name.append(s1+",");

                // The tapped id is appended before this request, so the path is already complete
                // if the request fails.
                getTypeList(s1);
            }
        });
    }


    @Override
    protected void init() {

    }

    public static class MessageEvent {
        public final String ct_id;
        public final String typeName;

        public MessageEvent(String ct_id, String typeName) {
            this.ct_id = ct_id;
            this.typeName = typeName;
        }
    }
}
