/*
 * Collects string keys shared across the app, mostly ones whose value equals the field name, plus
 * a few display titles and two mutable static fields that act as process-wide state. Renaming a
 * field leaves saved data alone, but changing a key's value means anything stored or passed under
 * the old string is no longer found.
 */
package com.calrilin.company.constant;

public class Constants {
    //获取当前语言音标排序所用
    public static final String LAST_ENTER_CODE = "lastEnterCode";
    //SharedPreferences
    public static final String SP_PHONE = "SP_PHONE";
    public static final String YOUMENG_TOKEN = "YOUMENG_TOKEN";//友盟
    public static final String SP_TOKEN = "SP_TOKEN";
    public static final String SP_ID = "SP_ID";
    public static final String SP_NICKNAME = "SP_NICKNAME";
    public static final String SP_HEADIMG = "SP_HEADIMG";
    public static final String SP_ISLOGIN = "SP_ISLOGIN";
    public static final String SP_ISPARTNER = "SP_ISPARTNER";
    public static final String SP_ISAGREE = "SP_ISAGREE";
    public static final String SP_UUID = "SP_UUID";
    public static final String SP_APP_ACTIVATION = "SP_APP_ACTIVATION";
    public static final String SP_LANGUAGE = "SP_LANGUAGE";//APP语言
    /**
     * These two are short codes, not keys: their values differ from their names, unlike the
     * constants around them.
     */
    public static final String LANGUAGE_CHINA = "CH";
    public static final String LANGUAGE_ENGLISH = "EN";

    public static final String SP_SEARCH_HISTORY = "SP_SEARCH_HISTORY";
    public static final String CUSTOMER_PRODUCTID = "CUSTOMER_PRODUCTID";

    public static final String EVENT_TOMORENEWS = "EVENT_TOMORENEWS";
    public static final String EVENT_TOCOMMUNITY = "EVENT_TOCOMMUNITY";

    //详情
    public static final String PRODUCTID = "PRODUCTID";
    //主题
    public static final String PRODUCT_TYPEID = "PRODUCT_TYPEID";
    public static final String SIGNING_TYPEID = "SIGNING_TYPEID";
    public static final String SIGNING_SOURCEID = "SIGNING_SOURCEID";


    /**
     * All BUSINESS_TYPE_* values are distinct strings, so branching on them with equals matches at
     * most one constant.
     */
    public static final String BUSINESS_TYPE = "BUSINESS_TYPE";
    public static final String BUSINESS_TYPE_HOUSE = "BUSINESS_TYPE_HOUSE";
    public static final String BUSINESS_TYPE_ABROAD_GUIDE = "BUSINESS_TYPE_ABROAD_GUIDE";
    public static final String BUSINESS_TYPE_ONLINETEACH = "BUSINESS_TYPE_ONLINETEACH";
    public static final String BUSINESS_TYPE_TOUR = "BUSINESS_TYPE_TOUR";
    public static final String BUSINESS_TYPE_STUDY = "BUSINESS_TYPE_STUDY";

    public static final String BUSINESS_TYPE_IMMIGRANT = "BUSINESS_TYPE_IMMIGRANT";
    public static final String BUSINESS_TYPE_NEWCOMMENT = "BUSINESS_TYPE_NEWCOMMENT";
    public static final String BUSINESS_TYPE_MYALLORDER = "BUSINESS_TYPE_MYALLORDER";
    public static final String BUSINESS_TYPE_MYCOLLECTION = "BUSINESS_TYPE_MYCOLLECTION";
    public static final String H5_URL = "H5_URL";
    public static final String H5_DIRECT_FINISH = "H5_DIRECT_FINISH";
    /**
     * Not final: a single static flag visible to all code, false until something sets it, and it
     * keeps its last value for the life of the loaded class rather than per screen.
     */
    public static boolean isToNewsMore = false;//从首页底部显示进入自己内容更多
    /**
     * These three hold Chinese title text, not key-style identifiers like the rest.
     */
    public static final String TITLE_NEWS = "海外头条";
    public static final String TITLE_STORY = "海外故事";
    public static final String TITLE_ABROAD_GUIDE = "出国指南";

    public static final String BUSINESS_TYPE_IMMIGRANT_STORY = "BUSINESS_TYPE_IMMIGRANT_STORY";
    public static final String BUSINESS_TYPE_MYARTICLE = "BUSINESS_TYPE_MYARTICLE";
    public static final String BUSINESS_TYPE_NOTICE = "BUSINESS_TYPE_NOTICE";
    public static final String BUSINESS_TYPE_NEWS = "BUSINESS_TYPE_NEWS";
    public static final String BUSINESS_TYPE_ALLCOUNTRY = "BUSINESS_TYPE_ALLCOUNTRY";
    public static final String BUSINESS_TYPE_TEST_IMMIGRANT = "BUSINESS_TYPE_TEST_IMMIGRANT";
    public static final String BUSINESS_TYPE_TEST_STUDY = "BUSINESS_TYPE_TEST_STUDY";
    public static final String BUSINESS_TYPE_VISA = "BUSINESS_TYPE_VISA";
    public static final String BUSINESS_TYPE_ORDERPROGRESS = "BUSINESS_TYPE_ORDERPROGRESS";
    public static final String BUSINESS_TYPE_BINDPHONE = "BUSINESS_TYPE_BINDPHONE";
    public static final String BUSINESS_TYPE_CHANGEPHONE = "BUSINESS_TYPE_CHANGEPHONE";
    /**
     * ORDER_* and EDITMEINFO_* follow the value-equals-name pattern; ORDER_CARDNUM and
     * EDITMEINFO_CARDNUM are separate strings, so data put under one is not read back under the
     * other.
     */
    public static final String ORDER_NAME = "ORDER_NAME";
    public static final String ORDER_EMAIL = "ORDER_EMAIL";
    public static final String ORDER_CARDNUM = "ORDER_CARDNUM";
    public static final String EDITMEINFO_REALNAME = "EDITMEINFO_REALNAME";
    public static final String EDITMEINFO_CARDNUM = "EDITMEINFO_CARDNUM";
    public static final String ORDER_MONEY = "ORDER_MONEY";
    public static final String BUSINESS_TYPE_TUIGUANGORDER = "BUSINESS_TYPE_TUIGUANGORDER";

    /**
     * Spelled ASSMENT in both name and value; any reader must use this exact string.
     */
    public static final String ASSMENT_ID = "ASSMENT_ID";
    /**
     * Also mutable static state, starting as an empty string; whatever is assigned last is what
     * every reader sees.
     */
    public static String educationType = "";

     /**
     *  测试页面的数据传递用的Key
     */
    public static final String VALUE_LIKECOUNTRY = "VALUE_LIKECOUNTRY"; //喜欢的国家
    public static final String VALUE_AGE = "VALUE_AGE"; //年龄
    public static final String VALUE_YASILEVEL = "VALUE_YASILEVEL"; //托福雅思等级
    public static final String VALUE_JOBTYPE = "VALUE_JOBTYPE"; //工作类型
    public static final String VALUE_IMMIGRANTRESON = "VALUE_IMMIGRANTRESON"; //移民理由
    public static final String VALUE_ASSETS = "VALUE_ASSETS"; //资产
}
