/*
 * RecyclerView adapter that shows a message list as one flat sequence: unread messages first, then
 * a title row, then read messages. The two lists come from a MessageBean, and a missing list is
 * treated as empty. getItemViewType derives each row's type from its position relative to the
 * unread count. onCreateViewHolder and onBindViewHolder use that type to choose one of three
 * holders. A tap on a message row reports its id, type, jump id and content to the registered
 * listener. A long press on a message of type "10" offers to copy its admin URL to the clipboard.
 */
package com.talrevan.truckproject.main.me.presenter.message;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.main.me.bean.MessageBean;
import com.talrevan.truckproject.utils.widget.CustomToast;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private MessageBean data;
    private int itemCount;
    /**
     * These initial lists are always replaced in the constructor, either by the bean's lists or by
     * fresh empty ones.
     */
    private List<MessageBean.InfoBean> readList= new ArrayList<>();
    private List<MessageBean.InfoBean> notReadList= new ArrayList<>();

    public MessageAdapter(Context context, MessageBean data) {
        this.context = context;
        this.data = data;
        // A null unread or read list becomes an empty list, so size and get calls never see null;
        // a non-null list is used by reference.
        if (data.getInfo()!=null){
            notReadList = data.getInfo();
        }else notReadList = new ArrayList<>();
        if (data.getRed()!=null){
            readList = data.getRed();
        }else readList = new ArrayList<>();
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The ordinals of these constants are the view-type ints, and getItemViewType and
     * onCreateViewHolder both compare against ordinal(), so the two must stay in step.
     */
    public enum ITEM_TYPE{
        ITEM_TYPE_Title,
        ITEM_TYPE_READ,
        ITEM_TYPE_NOT_READ
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 unread and 3 read messages, positions 0 and 1 are NOT_READ, position 2 equals the
        // unread size and is Title, and positions 3 to 5 are READ. With both lists empty, position
        // 0 is the title.
        return position == notReadList.size() ? ITEM_TYPE.ITEM_TYPE_Title.ordinal() :
                position < notReadList.size() ? ITEM_TYPE.ITEM_TYPE_NOT_READ.ordinal():
                        ITEM_TYPE.ITEM_TYPE_READ.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        // Any type that is neither Title nor READ falls through to the unread layout.
        if (viewType == ITEM_TYPE.ITEM_TYPE_Title.ordinal()){
            view = LayoutInflater.from(context).inflate(R.layout.item_history_title, parent, false);
            holder = new MessageTitleHolder(view);
        }
        else if(viewType == ITEM_TYPE.ITEM_TYPE_READ.ordinal()){
            view = LayoutInflater.from(context).inflate(R.layout.item_message_read, parent, false);
            holder = new ReadHolder(view);
        }
        else{
            view = LayoutInflater.from(context).inflate(R.layout.item_message_not_read, parent, false);
            holder = new NotReadHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class rather than view type; the title holder needs no position.
        if(holder instanceof MessageTitleHolder){
            ((MessageTitleHolder)holder).displayData();
        } else if(holder instanceof ReadHolder){
            ((ReadHolder)holder).displayData(position);
        }
        else if(holder instanceof NotReadHolder){
            ((NotReadHolder)holder).displayData(position);
        }

    }

    @Override
    public int getItemCount() {
        // The extra 1 is the title row, which is always present, so an adapter with no messages
        // still shows one row.
        itemCount = readList.size()+notReadList.size()+1;
        return itemCount;
    }


    private class NotReadHolder extends RecyclerView.ViewHolder {

        private NotReadHolder(View itemView) {
            super(itemView);
            content = (TextView) itemView.findViewById(R.id.item_message_content);
            time = (TextView) itemView.findViewById(R.id.item_message_time);
        }
        TextView content;
        TextView time;

        public void displayData(int position) {
            // The position is used directly because unread rows occupy positions 0 to n-1.
            final MessageBean.InfoBean bean = notReadList.get(position);
            content.setText(bean.getM_conment());
            time.setText(bean.getM_addtime());
            // The long-press listener is on the content text view, not the whole row, and it opens
            // the dialog only when the type string is "10".
            content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (bean.getM_type().equals("10")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                                .setTitle("提示")
                                .setMessage("复制经销商后台网址")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        CustomToast.makeCustomText(context,"网址已复制",0).show();
                                        // Copies the admin URL through the platform clipboard
                                        // service; the toast is shown just before the copy runs.
                                        ClipboardManager cm = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                                        cm.setText(bean.getM_admin_url());
                                        dialogInterface.dismiss();
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                });
                        builder.show();
                    }
                    // Returning true consumes the long press even when no dialog is shown.
                    return true;
                }
            });
            // Tapping anywhere on the row calls the listener without a null check, so
            // setOnItemClickListener must run first.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(bean.getM_id(),bean.getM_type(),
                            bean.getM_jump_id(), bean.getM_conment());
                }
            });
        }
    }

    private class ReadHolder extends RecyclerView.ViewHolder {
        TextView content;
        TextView time;

        private ReadHolder(View itemView) {
            super(itemView);
            content = (TextView) itemView.findViewById(R.id.item_message_content);
            time = (TextView) itemView.findViewById(R.id.item_message_time);
        }

        public void displayData(int position) {
            // Read rows start one past the title row at position n, so the index is position minus
            // 1 minus n. With 2 unread messages, position 4 gives (4-1)-2 = 1, the second read
            // message.
            final MessageBean.InfoBean bean = readList.get((position-1)-notReadList.size());
            content.setText(bean.getM_conment());
            time.setText(bean.getM_addtime());
            content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (bean.getM_type().equals("10")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                                .setTitle("提示")
                                .setMessage("复制经销商后台网址")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        CustomToast.makeCustomText(context,"网址已复制",0).show();
                                        ClipboardManager cm = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                                        cm.setText(bean.getM_admin_url());
                                        dialogInterface.dismiss();
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                });
                        builder.show();
                    }
                    // As with unread rows, the long press is consumed whatever the message type.
                    return true;
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(bean.getM_id(),bean.getM_type(),
                            bean.getM_jump_id(), bean.getM_conment());
                }
            });
        }
    }


    private class MessageTitleHolder extends RecyclerView.ViewHolder {

        private MessageTitleHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.item_history_title);
        }

        TextView title;

        /**
         * The title text is fixed and does not depend on the data.
         */
        public void displayData(){
            title.setText("已读消息");
        }

    }

    /**
     * Implemented by the screen that owns the list; it receives the tapped message's id, type,
     * jump id and content text, all taken from the bean.
     */
    public interface OnItemClickListener{
        void onItemClick(String id,String type,String jumpId, String content);
    }

}
