/*
 * Lists brands for the brand picker. Each row shows a logo through Fresco's SimpleDraweeView and
 * the brand name, and a tap passes that brand's id and name to a listener. The adapter keeps and
 * changes the caller's list: addMoreBrand appends entries and refreshBrand replaces the contents,
 * and both then redraw every row.
 */
package com.talrevan.truckproject.main.home.presenter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.main.home.bean.truckfind.filter.BrandBean;

import java.util.List;

public class ChooseBrandAdapter extends RecyclerView.Adapter<ChooseBrandAdapter.ChooseBrandViewHolder> {
    private List<BrandBean> mBrandBean;
    private OnItemClickListener listener;
    private Context mContext;

    /**
     * The list is stored by reference, not copied, so it must be mutable, and the caller sees
     * every later append and clear.
     */
    public ChooseBrandAdapter(Context mContext, List<BrandBean> mBrandBean) {
        this.mContext = mContext;
        this.mBrandBean = mBrandBean;
    }

    /**
     * Appended entries go after the current ones, so existing positions keep their brands.
     */
    public void addMoreBrand(List<BrandBean> mBrandBean){
        this.mBrandBean.addAll(mBrandBean);
        notifyDataSetChanged();
    }

    /**
     * Clearing and refilling keeps the same list object. Passing that very object would clear it
     * first and leave the adapter empty.
     */
    public void refreshBrand(List<BrandBean> mBrandBean){
        this.mBrandBean.clear();
        this.mBrandBean.addAll(mBrandBean);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener{
        void onItemClick(String cb_id , String cb_name);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public ChooseBrandViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.adapter_choose_brand, viewGroup, false);
        ChooseBrandViewHolder holder = new ChooseBrandViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(ChooseBrandViewHolder holder, final int i) {
        // The bean is read once and captured as final, so a later click reports this row's brand
        // even if the list changes afterwards.
        final BrandBean brandBean = mBrandBean.get(i);
        Log.e("标签", brandBean.getCb_name() + "url:" + brandBean.getCb_pic());
        // The picture path is appended to a fixed host prefix and parsed into a Uri, which the
        // SimpleDraweeView then fetches itself.
        holder.mImageHead.setImageURI(Uri.parse("https://host.example" + brandBean.getCb_pic()));
        holder.mTextContext.setText(brandBean.getCb_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id comes first and the name second, the reverse of BrandAdapter's callback.
                // A listener must be set before any tap.
                listener.onItemClick(brandBean.getCb_id(),brandBean.getCb_name());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBrandBean.size();
    }

    protected class ChooseBrandViewHolder extends RecyclerView.ViewHolder{
        private SimpleDraweeView mImageHead;
        private TextView mTextContext;
        private ImageView mImageList;

        public ChooseBrandViewHolder(View itemView) {
            super(itemView);
            mImageHead = (SimpleDraweeView) itemView.findViewById(R.id.img_adapter_choose_head);
            mImageList = (ImageView) itemView.findViewById(R.id.img_adapter_choose_list);
            mTextContext = (TextView) itemView.findViewById(R.id.tv_adapter_choose_type);
        }
    }

}
