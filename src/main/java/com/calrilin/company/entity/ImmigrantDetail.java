/*
 * Types for an immigrant program detail reply. ImmigrantDetailEntity carries the headline texts,
 * share URL and requirement texts, an applyCondition Content and a DetailTabs block. DetailTabs
 * gathers the collect status, the introduce and advantage contents, and the lists of apply steps,
 * fees and success cases; HouseDetail reuses Content and SuccessCase.
 */
package com.calrilin.company.entity;

import java.io.Serializable;
import java.util.List;

public class ImmigrantDetail {
    /**
     * Read through getters only, while the nested types below expose public fields.
     */
    public static class ImmigrantDetailEntity {
        private String title;
        private String resume;
        private String imgUrl;
        private String shareH5Url;
        private String handlePeriod;
        private String liveRequired;
        private String moneyRequired;
        private String identity;
        private Content applyCondition;
        private DetailTabs detailTabs;

        public String getTitle() {
            return title;
        }

        public String getResume() {
            return resume;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getShareH5Url() {
            return shareH5Url;
        }

        public String getHandlePeriod() {
            return handlePeriod;
        }

        public String getLiveRequired() {
            return liveRequired;
        }

        public String getMoneyRequired() {
            return moneyRequired;
        }

        public String getIdentity() {
            return identity;
        }

        public Content getApplyCondition() {
            return applyCondition;
        }

        public DetailTabs getDetailTabs() {
            return detailTabs;
        }
    }

    /**
     * Unlike ImmigrantDetailEntity, this type and the smaller types implement Serializable, so a
     * DetailTabs can be serialized apart from its entity.
     */
    public static class DetailTabs implements Serializable {
        public String collectStatus;
        public Content introduce;
        public Content advantage;
        public List<ApplyProcess> applyProcessList;
        public List<ProductFee> productFeeList;
        public List<SuccessCase> successCaseList;
    }

    /**
     * Single-text wrapper used for applyCondition, introduce and advantage here, and for introduce
     * in HouseDetail.
     */
    public static class Content implements Serializable {
        public String content;
    }

    public static class ApplyProcess implements Serializable {
        public String orderNo;
        public String title;
        public String content;
    }

    /**
     * One fee row: orderNo, title, fee and collectUnit, all Strings.
     */
    public static class ProductFee implements Serializable {
        public String orderNo;
        public String title;
        public String fee;
        public String collectUnit;
    }

    public static class SuccessCase implements Serializable {
        public String certificateUrl;
    }
}
