/*
 * Groups the nested types used for one school's detail data; the outer class has no fields and no
 * instance of it is needed to use them. StudyDetailEntity holds the detail itself, while
 * StudyFile, ProductServiceFee and ProductServiceFeeDetailEntity are item types. The Serializable
 * types depend on each other: serializing a StudyDetailEntity also writes its StudyFile,
 * MajorEntity and ProductServiceFee entries.
 */
package com.calrilin.company.entity;

import java.io.Serializable;
import java.util.List;

public class StudyDetail {
    /**
     * Static nested, so it keeps no hidden reference to a StudyDetail instance and can be
     * serialized without the non-serializable outer class. No serialVersionUID is declared, so the
     * JVM derives one from the class shape; adding, removing or renaming a field makes earlier
     * serialized copies fail to read.
     */
    public static class StudyDetailEntity implements Serializable {
        private String id;
        private String title;
        private String englishTitle;
        private String resume;
        private String imgUrl;
        private String videoUrl;
        private String badgeImgUrl;
        private String shareH5Url;
        private String city;
        private String schoolTypeName;
        private String educationTypeName;
        private String natureName;
        private String schoolAttributeName;
        private String ielts;
        private String toefl;
        private String rankNumber;
        private String serviceCharge;
        /**
         * Coordinates are strings; any code using them as numbers must parse them, and a null or
         * malformed value fails at that parse, not here.
         */
        private String latitude;
        private String longitude;
        private String honorTitle;
        private String honorImgUrl;
        private String advantageResume;
        private String advantageImgUrl;
        private String archivesResume;
        private String archivesImgUrl;
        private String costResume;
        private String costImgUrl;
        /**
         * Reused from ImmigrantDetail; serializing this entity with a non-null detailTabs also
         * requires that type to be serializable.
         */
        private ImmigrantDetail.DetailTabs detailTabs;
        private List<StudyFile> studyFiles;
        private List<MajorEntity> majorResList;
        /**
         * A list of strings; it is null when the source has none.
         */
        private List<String> pdfImagesList;
        private List<ProductServiceFee> productServiceFeeList;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getEnglishTitle() {
            return englishTitle;
        }

        public String getResume() {
            return resume;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getBadgeImgUrl() {
            return badgeImgUrl;
        }

        public String getShareH5Url() {
            return shareH5Url;
        }

        public String getCity() {
            return city;
        }

        public String getSchoolTypeName() {
            return schoolTypeName;
        }

        public String getEducationTypeName() {
            return educationTypeName;
        }

        public String getNatureName() {
            return natureName;
        }

        public String getSchoolAttributeName() {
            return schoolAttributeName;
        }

        public String getIelts() {
            return ielts;
        }

        public String getToefl() {
            return toefl;
        }

        public String getRankNumber() {
            return rankNumber;
        }

        public String getServiceCharge() {
            return serviceCharge;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getHonorTitle() {
            return honorTitle;
        }

        public String getHonorImgUrl() {
            return honorImgUrl;
        }

        public String getAdvantageResume() {
            return advantageResume;
        }

        public String getAdvantageImgUrl() {
            return advantageImgUrl;
        }

        public String getArchivesResume() {
            return archivesResume;
        }

        public String getArchivesImgUrl() {
            return archivesImgUrl;
        }

        public String getCostResume() {
            return costResume;
        }

        public String getCostImgUrl() {
            return costImgUrl;
        }

        public ImmigrantDetail.DetailTabs getDetailTabs() {
            return detailTabs;
        }

        public List<StudyFile> getStudyFiles() {
            return studyFiles;
        }

        public List<MajorEntity> getMajorResList() {
            return majorResList;
        }

        public List<String> getPdfImagesList() {
            return pdfImagesList;
        }

        public List<ProductServiceFee> getProductServiceFeeList() {
            return productServiceFeeList;
        }
    }

    /**
     * Serializable because both StudyDetailEntity and StudyAdvantageEntity keep lists of it inside
     * serializable objects.
     */
    public static class StudyFile implements Serializable {
        public String title;
        public String content;
    }

    /**
     * Serializable for the same reason, as the items of productServiceFeeList.
     */
    public static class ProductServiceFee implements Serializable {
        public String id;
        public String title;
    }

    /**
     * Neither Serializable nor referenced by StudyDetailEntity; it holds a first and second title
     * with content, read through getters only.
     */
    public static class ProductServiceFeeDetailEntity {
        private String firstTitle;
        private String secondTitle;
        private String content;

        public String getFirstTitle() {
            return firstTitle;
        }

        public String getSecondTitle() {
            return secondTitle;
        }

        public String getContent() {
            return content;
        }
    }
}
