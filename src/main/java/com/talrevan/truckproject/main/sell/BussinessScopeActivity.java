/*
 * Lets the user pick options from a server-supplied list and returns them to the caller as one
 * comma-joined string. The type extra sets the mode: "18" allows one choice and "19" allows
 * several. findViews asks the presenter for that type's list, and getBussinessScopeData fills the
 * RecyclerView. Each row click toggles the shared options list and the option_num count, and
 * confirm joins the options and finishes with the result.
 */
package com.talrevan.truckproject.main.sell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseActivity;
import com.talrevan.truckproject.utils.DividerItemDecoration;
import com.talrevan.truckproject.utils.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class BussinessScopeActivity extends BaseActivity implements BussinessScopeInterface {
    @BindView(R.id.apply_sell_back)
    ImageButton applySellBack;
    @BindView(R.id.apply_sell_title)
    TextView title;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private String type;
    private boolean is_only_option;//公司性质只能单选
    /**
     * Count of currently selected rows. It is kept in step with options so that single-choice mode
     * can refuse a second pick.
     */
    private int option_num = 0;
    BussinessScopePresenter presenter;
    /**
     * Selected names in tap order, which sets their order in the returned string.
     */
    private List<String> options = new ArrayList<>();
    private StringBuilder option = new StringBuilder();
    @BindView(R.id.toolbar2)
    Toolbar toolbar2;

    /**
     * Pass the type string that parseIntentData reads back to choose the mode and the title.
     */
    public static Intent createIntent(Context context, String type) {
        Intent intent = new Intent(context, BussinessScopeActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void parseIntentData(Intent intent, boolean isFromNewIntent) {
        type = intent.getStringExtra("type");
        // A type other than "18" or "19" leaves is_only_option false and the title unchanged, so
        // the screen then behaves as multi-choice.
        if (type.equals("18")) {
            is_only_option = true;
            title.setText("选择公司性质");
        } else if (type.equals("19")) {
            is_only_option = false;
            title.setText("选择业务范围");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bussiness_scope;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        presenter = new BussinessScopePresenter(this);
        // Uses the type read from the intent to select which list is loaded.
        presenter.getBussinessScopeData(type);
    }

    @Override
    protected void init() {
        subscribeClick(confirm, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Joins with commas and no trailing comma: [A, B, C] gives "A,B,C", and a single
                // option gives just that name.
                if (options.size() != 0) {
                    for (int i = 0; i < options.size(); i++) {
                        if (i != options.size() - 1)
                            option.append(options.get(i) + ",");
                        else option.append(options.get(i));
                    }
                } else toastShort("选项不能为空");
                // Reached even after the empty-choice toast, so with nothing selected the caller
                // still gets an empty cuv_name and the screen closes.
                Intent intent=new Intent();
                intent.putExtra("cuv_name",option.toString());
                // Returns result code 2 with the joined names under the cuv_name extra.
                setResult(2,intent);
                finish();
            }
        });
    }

    @Override
    public void getBussinessScopeData(List<BussinessScopeBean> bussinessScopeBean) {
        FullyLinearLayoutManager llManager = new FullyLinearLayoutManager(this);
        rvList.addItemDecoration(new DividerItemDecoration(getApplication(), 1));
        rvList.setLayoutManager(llManager);
        // A null list is shown through an empty adapter, which gives zero rows instead of failing
        // in getItemCount.
        if (bussinessScopeBean == null) {
            Adapter adapter = new Adapter(new ArrayList<>(), this);
            rvList.setAdapter(adapter);
        } else {
            Adapter adapter = new Adapter(bussinessScopeBean, this);
            rvList.setAdapter(adapter);
        }

    }

    /**
     * Inner class, so its rows can update the activity's options and option_num and show toasts
     * directly.
     */
    public class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<BussinessScopeBean> list;
        Context context;

        public Adapter(List<BussinessScopeBean> list, Context context) {
            this.list = list;
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_bussiness_scope, parent, false);
            PicHolder holder = new PicHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((PicHolder) holder).displayData(list.get(position));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class PicHolder extends RecyclerView.ViewHolder {
            TextView text;

            public PicHolder(View itemView) {
                super(itemView);
                text = $(itemView, R.id.text);
            }

            public void displayData(BussinessScopeBean bean) {
                text.setText(bean.getCuv_name());
                text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row's selected state is the toggle: tapping a selected row removes
                        // its name and lowers the count.
                        if (text.isSelected()) {
                            text.setSelected(false);
                            // List.remove(Object) drops only the first equal name, so duplicate
                            // names are removed one at a time.
                            options.remove(bean.getCuv_name());
                            option_num--;
                        } else {
                            if (is_only_option) {
                                // In single-choice mode a pick is accepted only when nothing is
                                // selected. With A chosen, tapping B only shows a toast. B can be
                                // chosen after A is tapped again to clear it.
                                if (option_num == 0) {
                                    text.setSelected(true);
                                    options.add(bean.getCuv_name());
                                    option_num++;
                                } else if (option_num == 1) toastShort("公司性质只能选择一项");
                            } else {
                                text.setSelected(true);
                                options.add(bean.getCuv_name());
                                option_num++;
                            }
                        }

                    }
                });
            }
        }
    }
}
