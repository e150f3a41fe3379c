/*
 * Groups the types of one visa detail reply: VisaDetailEntity with its read-only top fields and
 * three lists, and the public-field types that form the required-materials tree. That tree nests
 * three levels: each NeedMaterial pairs a VisaCrowd with MaterialWithDetails entries, each of
 * those pairs a Title with MaterialDetail entries, and each MaterialDetail holds a Title plus an
 * ImmigrantDetail.Content. VisaDetailEntity itself is not Serializable, while NeedMaterial and
 * HandleProcess are, so those lists can be handed to another screen on their own but the whole
 * entity cannot.
 */
package com.calrilin.company.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VisaDetail {
    /**
     * Getters only; the fields are filled by direct assignment. The ServiceFee elements of
     * serviceFeeList are not Serializable, unlike the element types of the other two lists.
     */
    public static class VisaDetailEntity {
        private String id;
        private String title;
        private String imgUrl;
        private String shareH5Url;
        private String collectStatus;
        private String validPeriod;
        private String entryCount;
        private String stayPeriod;
        private String serviceCharge;
        private String visaTypeMsg;
        private String handlePeriod;
        private String interviewRequired;
        private String handleIntroduce;
        private String handleNotice;
        private List<ServiceFee> serviceFeeList;
        private List<NeedMaterial> needMaterialList;
        private List<HandleProcess> handleProcessList;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getShareH5Url() {
            return shareH5Url;
        }

        public String getCollectStatus() {
            return collectStatus;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        public String getEntryCount() {
            return entryCount;
        }

        public String getStayPeriod() {
            return stayPeriod;
        }

        public String getServiceCharge() {
            return serviceCharge;
        }

        public String getVisaTypeMsg() {
            return visaTypeMsg;
        }

        public String getHandlePeriod() {
            return handlePeriod;
        }

        public String getInterviewRequired() {
            return interviewRequired;
        }

        public String getHandleIntroduce() {
            return handleIntroduce;
        }

        public String getHandleNotice() {
            return handleNotice;
        }

        public List<ServiceFee> getServiceFeeList() {
            return serviceFeeList;
        }

        public List<NeedMaterial> getNeedMaterialList() {
            return needMaterialList;
        }

        public List<HandleProcess> getHandleProcessList() {
            return handleProcessList;
        }

        /**
         * Both title and totalFee are text; the amount is not parsed here.
         */
        public static class ServiceFee {
            public String title;
            public String totalFee;
        }

        public static class HandleProcess implements Serializable {
            public String orderNo;
            public String title;
            public String content;
        }
    }

    /**
     * materialWithDetailsList is declared as ArrayList, not List, so whatever fills it must
     * produce that concrete type.
     */
    public static class NeedMaterial implements Serializable {
        public VisaCrowd fjVisaCrowd;
        public ArrayList<MaterialWithDetails> materialWithDetailsList;
    }

    public static class VisaCrowd implements Serializable {
        public String crowdName;
        public String imgUrl;
        public String selectImg;
    }

    public static class MaterialWithDetails implements Serializable {
        public Title material;
        public ArrayList<MaterialDetail> materialDetailList;
    }

    public static class MaterialDetail implements Serializable {
        public Title fjVisaMaterialDetail;
        /**
         * Uses ImmigrantDetail's Content type, so whether MaterialDetail serializes in full
         * depends on that type also being Serializable.
         */
        public ImmigrantDetail.Content fjMiniText;
    }

    public static class Title implements Serializable {
        public String title;
    }
}
