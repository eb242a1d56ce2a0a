/*
 * Holds a set of distribution records: an all_income total and a list of DataBean rows, each with
 * an id, two amounts, a nickname and a time as Strings. The total is stored as given and is never
 * summed from the rows.
 */
package com.talrevan.truckproject.main.me.bean;

import java.util.List;

public class DistributionRecordBean {

    /**
     * cdr_id : 分销id
     * cdr_carorder_price : 消费总价
     * cdr_disperice : 推广费用
     * nickname : 昵称
     * cdr_addtime : 消费时间
     */

    private String all_income;
    /**
     * Null until set; getData returns this same list, so check for null before looping.
     */
    private List<DataBean> data;

    public String getAll_income() {
        return all_income;
    }

    public void setAll_income(String all_income) {
        this.all_income = all_income;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * To total fees across rows, parse each cdr_disperice, e.g. "50" and "30" sum to 80. That sum
     * need not equal all_income, since nothing here ties them together.
     */
    public static class DataBean {
        private String cdr_id;
        private String cdr_carorder_price;
        private String cdr_disperice;
        private String nickname;
        private String cdr_addtime;

        public String getCdr_id() {
            return cdr_id;
        }

        public void setCdr_id(String cdr_id) {
            this.cdr_id = cdr_id;
        }

        public String getCdr_carorder_price() {
            return cdr_carorder_price;
        }

        public void setCdr_carorder_price(String cdr_carorder_price) {
            this.cdr_carorder_price = cdr_carorder_price;
        }

        public String getCdr_disperice() {
            return cdr_disperice;
        }

        public void setCdr_disperice(String cdr_disperice) {
            this.cdr_disperice = cdr_disperice;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getCdr_addtime() {
            return cdr_addtime;
        }

        public void setCdr_addtime(String cdr_addtime) {
            this.cdr_addtime = cdr_addtime;
        }
    }
}
