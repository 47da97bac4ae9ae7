package com.quarolix.zlhApp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 阿里巴巴账号列表 {list:[...]}
 */
public class AlibabaBean {
    private List<AlibabaList> list;

    public List<AlibabaList> getList() {
        return list;
    }

    /**
     * 阿里巴巴账号记录（随 Intent 传给编辑页，所以可序列化）
     */
    public static class AlibabaList implements Serializable {
        private String id;
        private String auditState;    //审核状态
        private String auditStateName;    //审核状态名称
        private String nickName;    //账号昵称
        private String sex;    //性别 1男 2女
        private String age;    //年龄
        private String name;    //收货人
        private String phone;    //收货电话
        private String province;
        private String city;
        private String area;
        private String address;    //详细地址
        private String remarks;    //审核备注
        private String orderNo;
        private String orderInfoImageUrl;    //订单截图
        private String personalInfoImageUrl;    //个人信息截图
        private String todayAlreadyDone;    //今日已接
        private String todayCanDone1;    //今日可接

        public String getId() {
            return id;
        }

        public String getAuditState() {
            return auditState;
        }

        public String getAuditStateName() {
            return auditStateName;
        }

        public String getNickName() {
            return nickName;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderInfoImageUrl() {
            return orderInfoImageUrl;
        }

        public String getPersonalInfoImageUrl() {
            return personalInfoImageUrl;
        }

        public String getTodayAlreadyDone() {
            return todayAlreadyDone;
        }

        public String getTodayCanDone1() {
            return todayCanDone1;
        }
    }
}
