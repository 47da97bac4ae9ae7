package com.quarolix.zlhApp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 淘宝账号列表 {list:[...]}
 */
public class TaobaoBean {
    private List<TaobaoList> list;

    public List<TaobaoList> getList() {
        return list;
    }

    /**
     * 淘宝账号记录（随 Intent 传给编辑页，所以可序列化）
     */
    public static class TaobaoList implements Serializable {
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
        private String taoQiValue;    //淘气值
        private String orderNo;
        private String levelName;    //信誉等级名称
        private String reputation_level;    //信誉等级（字典值）
        private String goodsCategory;    //常购类目
        private String huaBei;    //花呗 1已开通 0未开通
        private String huaBeiImageUrl;    //花呗截图
        private String reputationLevelImageUrl;    //信誉截图
        private String realNameImageUrl;    //实名截图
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

        public String getTaoQiValue() {
            return taoQiValue;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getReputation_level() {
            return reputation_level;
        }

        public String getGoodsCategory() {
            return goodsCategory;
        }

        public String getHuaBei() {
            return huaBei;
        }

        public String getHuaBeiImageUrl() {
            return huaBeiImageUrl;
        }

        public String getReputationLevelImageUrl() {
            return reputationLevelImageUrl;
        }

        public String getRealNameImageUrl() {
            return realNameImageUrl;
        }

        public String getTodayAlreadyDone() {
            return todayAlreadyDone;
        }

        public String getTodayCanDone1() {
            return todayCanDone1;
        }
    }
}
