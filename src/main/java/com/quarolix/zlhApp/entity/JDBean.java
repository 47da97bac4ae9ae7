package com.quarolix.zlhApp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 京东账号列表 {list:[...]}
 */
public class JDBean {
    private List<JDList> list;
    private String todayCanDone;    //今日可接

    public List<JDList> getList() {
        return list;
    }

    public String getTodayCanDone() {
        return todayCanDone;
    }

    /**
     * 京东账号记录（随 Intent 传给编辑页，所以可序列化）
     */
    public static class JDList implements Serializable {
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
        private String level;    //等级（字典值）
        private String levelName;    //等级名称
        private String baiTiao;    //白条 1已开通 0未开通
        private String baiTiaoImageUrl;    //白条截图
        private String levelImageUrl;    //等级截图
        private String personalInfoImageUrl;    //个人信息截图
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

        public String getLevel() {
            return level;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getBaiTiao() {
            return baiTiao;
        }

        public String getBaiTiaoImageUrl() {
            return baiTiaoImageUrl;
        }

        public String getLevelImageUrl() {
            return levelImageUrl;
        }

        public String getPersonalInfoImageUrl() {
            return personalInfoImageUrl;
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
