/*
 * Shows a set of image paths as a swipeable image viewer inside a dialog. newInstance stores the
 * paths and the starting index in the fragment arguments. onCreateDialog reads them back, builds
 * the dialog from its layout and gives the ViewPager an adapter that makes one image view per
 * path, then jumps to the starting page. onCreateView only adjusts the dialog window so its
 * background is transparent and its width fills the screen.
 */
package com.talrevan.truckproject.main.friends;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talrevan.truckproject.R;
import com.talrevan.truckproject.data.Cnst;

public class CheckImgDialogFragment extends DialogFragment {
    private String[] imgs;
    private int position;

    /**
     * The values go into the arguments bundle so they can be read again when the system recreates
     * the fragment.
     */
    public static CheckImgDialogFragment newInstance(String[] imgs, int position){
        CheckImgDialogFragment fragment = new CheckImgDialogFragment();
        Bundle args = new Bundle();
        args.putStringArray("imgs",imgs);
        args.putInt("position",position);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imgs = getArguments().getStringArray("imgs");
        position = getArguments().getInt("position");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        imgs = getArguments().getStringArray("imgs");
        position = getArguments().getInt("position");
        System.out.println(imgs[0]);
        Dialog dialog = new Dialog(getActivity(), R.style.MyDialogStyle);
        dialog.setContentView(R.layout.dialog_img_check);

        ViewPager viewpager = (ViewPager) dialog.findViewById(R.id.viewpager);
        viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgs.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the image view itself as the page key, so an identity
                // check is enough to match a view to its page.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                SimpleDraweeView simpleDraweeView = new SimpleDraweeView(getActivity());
                simpleDraweeView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                simpleDraweeView.setImageURI("https://img.example"+imgs[position]);
                // The padding is one tenth of the screen width on each side; with a SCREEN_WIDTH
                // of 1080 that is 108 on the left and 108 on the right.
                simpleDraweeView.setPadding(Cnst.SCREEN_WIDTH /10,0,Cnst.SCREEN_WIDTH/10,0);

                container.addView(simpleDraweeView);
                return simpleDraweeView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewpager.setCurrentItem(position);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // getDialog() is available here because a DialogFragment builds its dialog before it
        // creates its view.
        Window window = getDialog().getWindow();
        // Alpha and colour are both zero, so the window background is fully transparent.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
