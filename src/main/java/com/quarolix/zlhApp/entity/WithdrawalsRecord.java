/*
 * Withdrawal history, as rows of the nested type `list`.
 */
package com.quarolix.zlhApp.entity;

import java.util.List;

/**
 * 提现记录 {list:[...]}
 */
public class WithdrawalsRecord {
    private List<list> list;

    public List<list> getList() {
        return list;
    }

    public static class list {
        private String accountTypeName;
        private String amount;    //提现金额
        /**
         * The actual amount received sits beside the requested one; for example, 100.00 requested
         * and 98.00 received leaves a 2.00 gap.
         */
        private String realAmount;    //实际到账
        /**
         * Only a state name is sent, with no code, so comparing states means comparing display
         * text.
         */
        private String withdrawalsFlagName;    //提现状态名称
        private String createDate;

        public String getAccountTypeName() {
            return accountTypeName;
        }

        public String getAmount() {
            return amount;
        }

        public String getRealAmount() {
            return realAmount;
        }

        public String getWithdrawalsFlagName() {
            return withdrawalsFlagName;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
