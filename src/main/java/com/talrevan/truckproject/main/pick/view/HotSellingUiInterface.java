/*
 * View contract through which a presenter delivers the loaded hot-selling list of HotSellingBean
 * items.
 */
package com.talrevan.truckproject.main.pick.view;

import com.talrevan.truckproject.base.BaseUiInterface;
import com.talrevan.truckproject.main.pick.bean.HotSellingBean;

import java.util.List;

public interface HotSellingUiInterface extends BaseUiInterface {
    void setHotSellingList(List<HotSellingBean> data);
}
