/*
 * Groups the types of a house detail reply. HouseDetailEntity holds the listing's texts, figures,
 * coordinates, media lists, process steps, apartments and success cases; it borrows Content and
 * SuccessCase from ImmigrantDetail and uses FjImagesEntity for images. PropertyApartment and
 * Process are plain public-field records, and the outer class only groups these types.
 */
package com.calrilin.company.entity;

import java.io.Serializable;
import java.util.List;

public class HouseDetail {
    /**
     * Every type this class references implements Serializable, which Java serialization of the
     * object needs. A field of a type that isn't serializable would make writing it throw
     * NotSerializableException.
     */
    public static class HouseDetailEntity implements Serializable {
        /**
         * Plain strings, whereas imagesList holds FjImagesEntity objects.
         */
        private List<String> pdfImagesList;

        public List<String> getPdfImagesList() {
            return pdfImagesList;
        }

        private String title;
        private String resume;
        private String shareH5Url;
        private String collectStatus;
        private String videoUrl;
        private String price;
        private String houseRoom;
        private String area;
        private String location;
        private String serviceCharge;
        private String bargainTime;
        private String propertyTypeMsg;
        private String propertyLimitMsg;
        private String bargainStandard;
        private String lightSpot;
        /**
         * The coordinates arrive as Strings and need parsing before they can be used as numbers.
         */
        private String latitude;
        private String longitude;
        /**
         * Uses ImmigrantDetail's Content type, so a change to that class also changes how this
         * reply is read.
         */
        private ImmigrantDetail.Content introduce;
        private List<FjImagesEntity> imagesList;
        private List<Process> processList;
        private List<PropertyApartment> propertyApartmentList;
        /**
         * This is the same SuccessCase type that ImmigrantDetail's DetailTabs lists.
         */
        private List<ImmigrantDetail.SuccessCase> successCaseList;

        public String getTitle() {
            return title;
        }

        public String getResume() {
            return resume;
        }

        public String getShareH5Url() {
            return shareH5Url;
        }

        public String getCollectStatus() {
            return collectStatus;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getPrice() {
            return price;
        }

        public String getHouseRoom() {
            return houseRoom;
        }

        public String getArea() {
            return area;
        }

        public String getLocation() {
            return location;
        }

        public String getServiceCharge() {
            return serviceCharge;
        }

        public String getBargainTime() {
            return bargainTime;
        }

        public String getPropertyTypeMsg() {
            return propertyTypeMsg;
        }

        public String getPropertyLimitMsg() {
            return propertyLimitMsg;
        }

        public String getBargainStandard() {
            return bargainStandard;
        }

        public String getLightSpot() {
            return lightSpot;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public ImmigrantDetail.Content getIntroduce() {
            return introduce;
        }

        public List<FjImagesEntity> getImagesList() {
            return imagesList;
        }

        public List<Process> getProcessList() {
            return processList;
        }

        public List<PropertyApartment> getPropertyApartmentList() {
            return propertyApartmentList;
        }

        public List<ImmigrantDetail.SuccessCase> getSuccessCaseList() {
            return successCaseList;
        }
    }

    /**
     * Apartment row with image, apartment, area and amount as public Strings.
     */
    public static class PropertyApartment implements Serializable {
        public String img;
        public String apartment;
        public String area;
        public String amount;
    }

    /**
     * One process step with its orderNo, title and content as public Strings.
     */
    public static class Process implements Serializable {
        public String orderNo;
        public String title;
        public String content;
    }
}
