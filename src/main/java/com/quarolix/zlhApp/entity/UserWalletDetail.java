/*
 * Income and expense history, as rows of the nested type `list`.
 */
package com.quarolix.zlhApp.entity;

import java.util.List;

/**
 * 收支明细 {list:[...]}
 */
public class UserWalletDetail {
    private List<list> list;

    public List<list> getList() {
        return list;
    }

    public static class list {
        /**
         * Under this rule a value such as "2" also counts as spending, since only "1" marks
         * income.
         */
        private String flowingType;    //1 收入 其它支出
        private String amount;
        private String remark;
        /**
         * Read with amount, this gives the earlier balance; for example, 50.00 after an income of
         * 10.00 means 40.00 before.
         */
        private String historyBalance;    //变动后余额
        private String createDate;

        public String getFlowingType() {
            return flowingType;
        }

        public String getAmount() {
            return amount;
        }

        public String getRemark() {
            return remark;
        }

        public String getHistoryBalance() {
            return historyBalance;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
