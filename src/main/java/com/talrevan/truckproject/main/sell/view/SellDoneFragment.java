/*
 * Shows a pull-to-refresh, pageable list of the user's trucks that the presenter loads with the
 * argument "4", reusing SellCheckingPresenter and the same row layout as the checking screen.
 * initViews creates the presenter, asks for the first page, and wires up the RecyclerView and the
 * pull frame, whose handler asks for a fresh list or the next page. The presenter answers through
 * the SellTruckUiInterface callbacks: getData replaces the adapter's list, AddMore appends to it,
 * delect_car shows the message and reloads, and shangxiajia only shows the message. The inner
 * Adapter and Holder render each MyTruckBean with a photo, a name, two prices and feature tags.
 */
package com.talrevan.truckproject.main.sell.view;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.base.BaseFragment;
import com.talrevan.truckproject.base.ptr.BasePtr;
import com.talrevan.truckproject.data.bean.DelectCarBean;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.me.bean.MyTruckBean;
import com.talrevan.truckproject.main.sell.presenter.SellCheckingPresenter;
import com.talrevan.truckproject.utils.widget.WarpLinearLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SellDoneFragment extends BaseFragment implements SellTruckUiInterface {


    @BindView(R.id.sell_done_list)
    RecyclerView sellDoneList;
    @BindView(R.id.ptr)
    PtrFrameLayout ptr;
    /**
     * Created in initViews and used by the pull handler and every row's delete listener.
     */
    SellCheckingPresenter presenter;
    /**
     * Created empty in initViews and filled only through getData and AddMore.
     */
    Adapter adapter;
    public static SellDoneFragment newInstance() {
        return new SellDoneFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding on the root view returned by the base class fills sellDoneList and ptr; the
        // layout must contain both ids.
        View rootView = super.onCreateView(inflater, container,savedInstanceState);
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sell_done;
    }

    @Override
    protected void initViews(View view) {
        presenter = new SellCheckingPresenter(this);
        // The same "4" is passed on every load in this class, so refreshes and further pages come
        // from one list.
        presenter.setList("4");
        LinearLayoutManager llManager = new LinearLayoutManager(getActivity());
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        sellDoneList.setLayoutManager(llManager);
        // An empty ArrayList lets getItemCount answer zero before the first result.
        adapter=new Adapter(getActivity(),new ArrayList<>());

        sellDoneList.setAdapter(adapter);

        // Horizontal swipes do not start a pull.
        ptr.disableWhenHorizontalMove(true);
        BasePtr.setPagedPtrStyle(ptr);
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Tests the RecyclerView's own scroll position instead of the content view the
                // frame passes in.
                return super.checkCanDoRefresh(frame,sellDoneList,header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return super.checkCanDoLoadMore(frame,sellDoneList,footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                presenter.AddMore("4");
                // The footer closes right after the request is sent; the appended rows arrive
                // later through AddMore.
                ptr.refreshComplete();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh replaces the rows through getData instead of appending.
                presenter.setList("4");
                ptr.refreshComplete();
            }
        });

    }

    @Override
    public void getData(List<MyTruckBean> list) {
        // The list is stored by reference, and later pages are appended into this same object.
        adapter.setList(list);
    }

    @Override
    public void AddMore(List<MyTruckBean> list) {
        adapter.addList(list);
    }

    @Override
    public void delect_car(DelectCarBean delectCarBean) {
        toastShort(delectCarBean.getRes());
        // Reloading after the toast makes the removed truck disappear from the list.
        presenter.setList("4");
    }

    @Override
    public void shangxiajia(DelectCarBean delectCarBean) {
        // Unlike a delete, this result only shows the message and does not reload the list.
        toastShort(delectCarBean.getRes());
    }

    /**
     * Has a single view type, sellcar_dsh, and binds rows in list order.
     */
    public class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        Context context;
        List<MyTruckBean> list;

        public Adapter(Context context, List<MyTruckBean> list) {
            this.context = context;
            this.list = list;
        }

        public void setList(List<MyTruckBean> list) {
            // Keeps the given list as is, with no copy, and redraws everything.
            this.list = list;
            notifyDataSetChanged();
        }

        public void addList(List<MyTruckBean> list) {
            // Appends into whichever list is current, so that list must be modifiable.
            this.list.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.sellcar_dsh,parent,false);
            Holder holder=new Holder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // This cast holds because onCreateViewHolder creates only Holder instances.
            Holder viewHolder = (Holder) holder;
            viewHolder.displayData(list.get(position));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            SimpleDraweeView pic;
            TextView car_name;
            WarpLinearLayout featureContainer;
            TextView now_price;
            TextView old_price;
            TextView edit;
            TextView shangjia;
            TextView xiajia;
            TextView delect;
            public Holder(View itemView) {
                super(itemView);
                pic=$(itemView,R.id.pic);
                car_name = $(itemView,R.id.name);
                featureContainer= $(itemView,R.id.pic_container);
                now_price =$(itemView,R.id.item_real_price);
                old_price = $(itemView,R.id.item_guiding_price);
                edit = $(itemView,R.id.edit_car);
                shangjia = $(itemView,R.id.shangjia_car);
                xiajia = $(itemView,R.id.xiajia_car);
                delect = $(itemView,R.id.delect_car);

            }
            /**
             * Because holders are reused, each bind hides the buttons again, rebuilds the tags and
             * replaces the click listener.
             */
            public void displayData(final MyTruckBean bean){
                // INVISIBLE keeps the buttons' space in the layout while hiding them.
                edit.setVisibility(View.INVISIBLE);
                shangjia.setVisibility(View.INVISIBLE);
                xiajia.setVisibility(View.INVISIBLE);

                if (bean.getShow_pic()!= null) {
                    pic.setImageURI(SourceFactory.wrapPath(bean.getShow_pic()));
                }
                if (bean.getCms_name() != null) {
                    car_name.setText(bean.getCms_name());
                }

                if (bean.getCms_nowprice() != null) {
                    // Shows the price in units of 10000 marked 万, so "350000" becomes 35.0, shown
                    // as "¥35.0万".
                    now_price.setText("¥"+Double.parseDouble(bean.getCms_nowprice())/10000+"万");
                }
                if (bean.getCms_fac_price() != null) {
                    // Uses the same division by 10000 for the factory guide price label.
                    old_price.setText("工厂指导价:"+Double.parseDouble(bean.getCms_fac_price())/10000+"万");

                }
                // Removes tags added for the previous bean before new ones go in.
                featureContainer.removeAllViews();

                // A feature value equal to "0" is not shown as a tag, and Last_typename is also
                // skipped when it is null; tags keep the order of these checks.
                List<String> features = new ArrayList<>();
                if (bean.getLast_typename()!=null&&!bean.getLast_typename().equals("0")) {
                    features.add(bean.getLast_typename());
                }
                if (!bean.getCms_cbname().equals("0")) {
                    features.add(bean.getCms_cbname());
                }
                if (!bean.getCms_platform_name().equals("0")) {
                    features.add(bean.getCms_platform_name());
                }
                if (!bean.getCms_versions_name().equals("0")) {
                    features.add(bean.getCms_versions_name());
                }
                if (!bean.getCms_horsepower().equals("0")) {
                    features.add(bean.getCms_horsepower());
                }
                if (!bean.getCms_caid_name().equals("0")) {
                    features.add(bean.getCms_caid_name());
                }
                if (!bean.getCms_size().equals("0")) {
                    features.add(bean.getCms_size());
                }
                if (!bean.getCms_square_size().equals("0")) {
                    features.add(bean.getCms_square_size());
                }
                if (!bean.getCms_effluent_standard().equals("0")){
                    features.add(bean.getCms_effluent_standard());
                }
                if (!bean.getCms_updress_name().equals("0")) {
                    features.add(bean.getCms_updress_name());
                }
                if (!bean.getCms_underpan_name().equals("0")) {
                    features.add(bean.getCms_underpan_name());
                }
                if (!bean.getCms_camname().equals("0")) {
                    features.add(bean.getCms_camname());
                }
                if (!bean.getCms_gua_factory().equals("0")) {
                    features.add(bean.getCms_gua_factory());
                }


                for (String s : features) {
                    // Inflated against the container for layout params but not attached, then
                    // added once by addView.
                    View view = LayoutInflater.from(context).inflate(R.layout.text_feature, featureContainer,false);
                    TextView feature = (TextView)view.findViewById(R.id.text);
                    feature.setText(s);
                    featureContainer.addView(view);
                }
                // Sets only strike-through and anti-alias on the paint, replacing its other flags,
                // so the guide price appears crossed out.
                old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                delect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row's cms_id is sent, and the list reloads when the presenter calls
                        // back delect_car; the notify below only rebinds the rows already shown.
                        presenter.delect_car(bean.getCms_id());
                        notifyDataSetChanged();
                    }
                });

            }
        }
    }

}
