/*
 * Holds route path strings, each of the form "/group/name" with exactly two segments, grouping
 * screens by the first segment. All values are distinct, so a path selects exactly one constant;
 * some related screens are split into numbered variants such as detail, detail2 and detail3.
 */
package com.calrilin.company.constant;

public class Page {

    public static final String PAGE_MAIN = "/main/main";

    public static final String PAGE_STRATEGY = "/project/strategy";

    public static final String PAGE_PROJECT_CONTRAST = "/project/contrast";

    public static final String PAGE_SEARCH = "/project/search";

    public static final String PAGE_SPLASH = "/splash/splash";

    public static final String PAGE_GUIDE = "/splash/guide";

    public static final String PAGE_MAJOR = "/study/major";

    public static final String PAGE_SCREEN_COUNTRY = "/screen/country";

    /**
     * The "/me" group is spread across the class: login here, then account pages below, and later
     * article, bindphone, integral, integralexchange and editinfo.
     */
    public static final String PAGE_LOGIN = "/me/login";

    public static final String PAGE_IMMIGRANT_DETAIL = "/immigrant/detail";

    public static final String PAGE_NEWS_DETAIL = "/news/detail";

    /**
     * Unlike every other path, this one contains an uppercase letter; it must be matched exactly
     * as written.
     */
    public static final String PAGE_WEBVIEW = "/main/webView";

    public static final String PAGE_REALNAMEAUT = "/me/realnameaut";

    public static final String PAGE_MY_VERIFY = "/me/verify";

    public static final String PAGE_MY_TEAM = "/me/team";

    public static final String PAGE_MY_INVITE = "/me/invite";

    public static final String PAGE_MY_SIGN = "/me/sign";

    public static final String PAGE_MY_SUBMITINFO = "/me/submitinfo";

    public static final String PAGE_MY_SET = "/me/set";

    public static final String PAGE_PUBLISH_STORY = "/publish/story";

    public static final String PAGE_IMMIGRANT_STORY_DETAIL = "/story/detail";

    public static final String PAGE_DRAFT = "/draft/list";

    public static final String PAGE_ORDER_SIGN = "/order/sign";

    public static final String PAGE_ORDER_PAY = "/order/pay";

    public static final String PAGE_BING_MAP = "/bing/map";

    public static final String PAGE_LAWYER_LIST = "/lawyer/list";

    public static final String PAGE_LAWYER_DETAIL = "/lawyer/detail";

    /**
     * Three study detail variants share the group and differ only by a trailing digit; the first
     * has no digit rather than 1.
     */
    public static final String PAGE_STUDY_DETAIL = "/study/detail";

    public static final String PAGE_STUDY_DETAIL2 = "/study/detail2";

    public static final String PAGE_STUDY_DETAIL3 = "/study/detail3";

    public static final String PAGE_ORDER_DETAILS_PROGRESS = "/order/progress";

    public static final String PAGE_STUDY_SEARCH = "/study/search";

    public static final String PAGE_STUDY_STUDYANDTOUR = "/study/studyandtour";

    public static final String PAGE_STUDY_STUDYANDTOUR2 = "/study/studyandtour2";

    public static final String PAGE_ONLINE_TEACH = "/online/teach";

    public static final String PAGE_TOUR_DETAIL = "/tour/detail";

    public static final String PAGE_TOUR_DETAIL2 = "/tour/detail2";

    public static final String PAGE_TOUR_RECRUIT = "/tour/recruit";

    public static final String PAGE_VISA_DETAIL = "/visa/detail";


    /**
     * These two likewise differ only by the suffix; this group's detail screen is
     * PAGE_IMMIGRANT_DETAIL above.
     */
    public static final String PAGE_IMMIGRANT = "/immigrant/immigrant";

    public static final String PAGE_IMMIGRANT2 = "/immigrant/immigrant2";


    /**
     * The walkinto group has three paths; countrydetail is one word, not a third segment.
     */
    public static final String PAGE_WALKINTO_COUNTRY = "/walkinto/country";

    public static final String PAGE_WALKINTO_COUNTRY2 = "/walkinto/country2";

    public static final String PAGE_WALKINTO_COUNTRY_DETAIL = "/walkinto/countrydetail";

    public static final String PAGE_ABROAD_GUIDE = "/abroad/guide";


    /**
     * The house group holds house, detail, detail2 and map, with map declared later under
     * PAGE_HOUSE_BING_MAP.
     */
    public static final String PAGE_HOUSE = "/house/house";

    public static final String PAGE_HOUSE_DETAIL = "/house/detail";

    public static final String PAGE_HOUSE_DETAIL2 = "/house/detail2";

    public static final String PAGE_HUNDREDANSWERS_LIST = "/hundredanswers/list";

    public static final String PAGE_HUNDREDANSWERS_DETAIL = "/hundredanswers/detail";

    /**
     * "/bing/map" and "/house/map" both end in map; only the group segment keeps them apart.
     */
    public static final String PAGE_HOUSE_BING_MAP = "/house/map";

    public static final String PAGE_MESSAGE_NEWCOMMENT = "/message/newcomment";

    public static final String PAGE_MYARTICLE = "/me/article";

    public static final String PAGE_BINDPHONE = "/me/bindphone";

    public static final String PAGE_ORDERGIFT_RULE = "/other/ordergiftrule";

    public static final String PAGE_ABOUTUS = "/about/us";

    public static final String PAGE_SYSTEM_NOTICE = "/notice/system";

    public static final String PAGE_SYSTEM_NOTICE_DETAIL = "/notice/detail";

    /**
     * First of seven paths in the "/evaluation" group; the six test pages that follow carry their
     * own comments.
     */
    public static final String PAGE_OVERSEASSTUDYTESTEVALUATION = "/evaluation/overseasstudy";

    /**
     * 测试页面
     */
    // 职业身份测试
    public static final String PAGE_TESTEVALUATION_JOB = "/evaluation/job";
    // 外语能力评定测试
    public static final String PAGE_TESTEVALUATION_ENGLISHLEVEL = "/evaluation/englishlevel";
    // 年龄评测
    public static final String PAGE_TESTEVALUATION_AGE = "/evaluation/age";
    // 移民原因及方式评测
    public static final String PAGE_TESTEVALUATION_IMMIGRANTREASON = "/evaluation/immigrantreason";
    // 意向国别评测
    public static final String PAGE_TESTEVALUATION_LIKECOUNTRY = "/evaluation/likecountry";
    // 资产评测
    public static final String PAGE_TESTEVALUATION_ASSETS = "/evaluation/assets";




    public static final String PAGE_ASSESSMENT_MY = "/assessment/my";
    public static final String PAGE_ASSESSMENT_RESULT = "/assessment/result";
    /**
     * Integral screens span three groups: "/me" for the main and exchange pages,
     * "/integralexchange" for the exchange result, and "/integral" for record and rule.
     */
    public static final String PAGE_INTEGRAL = "/me/integral";
    public static final String PAGE_INTEGRAL_EXCHANGE = "/me/integralexchange";//积分兑换
    public static final String PAGE_INTEGRAL_EXCHANGE_RESULT = "/integralexchange/result";//积分兑换成功
    public static final String PAGE_INTEGRAL_RECORD = "/integral/record";//兑换记录
    public static final String PAGE_INTEGRAL_RULE = "/integral/rule";//积分规则
    /**
     * A new page needs a group and name not already used here, since every value is unique.
     */
    public static final String PAGE_EDITINFO = "/me/editinfo";
}
