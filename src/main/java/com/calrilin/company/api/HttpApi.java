/*
 * Gathers request endpoint addresses as static final strings. Each one appends a controller/action
 * path to one private root, so changing the root redirects every endpoint. The constants are
 * grouped by comments: login and account, messages, home-page lists and countries, details and
 * favourites, the user's own area, points, check-in and assessment. Each value is a compile-time
 * constant expression, so Java inlines it into any class that references it. A change to the root
 * or a path therefore only reaches those callers after they are recompiled.
 */
package com.calrilin.company.api;

/**
 * 网络请求接口
 */

public class HttpApi {
    //接口根地址
    private static final String URL = "https://app.company.example/app/";

    //手机验证码登录
    public static final String URL_LOGIN = URL + "customer/doRegistryOrLogin";
    //请求验证码
    public static final String URL_VERIFYCODE = URL + "customer/getVerifyCode";

    //修改客户信息
    public static final String URL_UPDATECUSTOMER = URL + "customer/updateCustomer";
    //验证旧的电话是否正确
    public static final String URL_CHECKOLDPHONE = URL + "customer/checkOldPhone";
    //获取原手机号验证码
    public static final String URL_VERIFYCODE_OLD = URL + "customer/getOldPhoneVerifyCode";
    //更换新的手机号
    public static final String URL_CHANGENEWPHONE = URL + "customer/changeNewPhone";
    //是否绑定手机号
    public static final String URL_ISBINDPHONE = URL + "customer/isBindPhone";
    //退出
    public static final String URL_LOGOUT = URL + "customer/logout";
    // 获取客户信息
    public static final String URL_GETCUSTOMERINFO = URL + "customer/getCustomerInfo";
    //获取系统推送消息
    public static final String URL_MESSAGE_LIST = URL + "message/getMessageCustomer";
    //获取系统推送详情
    public static final String URL_MESSAGE_DETAIL = URL + "message/getMessageCustomerDetail";
    //删除系统推送消息
    public static final String URL_MESSAGE_DELETE = URL + "message/updateMessageCustomer";
    //获取消息中心推送分组
    public static final String URL_MESSAGE_GROUP = URL + "message/getMessageCustomerGroup";
    //获取未读消息数
    public static final String URL_MESSAGE_GETUNREAD = URL + "message/getUnreadMessageNumber";

    ///////////////////
    //首页
    //首页轮播图
    public static final String URL_MAIN_BANNER = URL + "homePage/getBannerList";
    //获取所有国家列表
    public static final String URL_COUNTRIES_ALL = URL + "country/getCountryList";
    //出国留学国家
    public static final String URL_COUNTRIES_STUDY = URL + "homePage/getStudyAbroadCountries";
    //出入境签证国家
    public static final String URL_COUNTRIES_VISA = URL + "homePage/getVisaCountries";
    //获取出国留学国家列表
    public static final String URL_LIST_STUDY = URL + "homePage/getStudyAbroadList";
    //获取出入境签证国家列表
    public static final String URL_LIST_VISA = URL + "homePage/getVisaList";
    //留学推荐
    public static final String URL_MAIN_PUSHSCHOOL = URL + "homePage/getStudyAbroadByHomePage";
    //留学条件查询
    public static final String URL_STUDY_CONDITION = URL + "studyAbroad/getStudyQueryList";
    //留学关键字条件
    public static final String URL_STUDY_SEARCH = URL + "studyAbroad/getStudyAllList";
    //获取搜索推荐
    public static final String URL_STUDY_HOT_SEARCH = URL + "studyAbroad/getPopularStudyList";
    //签证移民的列表
    public static final String URL_LIST_IMMIGRANT = URL + "homePage/getImmigrantList";
    //国家移民政策,获取签证条件简介的分页列表
    public static final String URL_WALKINTO_COUNTRY_DETAIL2 = URL + "country/getCountryIntoList";
    //出入境顾问
    public static final String URL_MAIN_LAWYERLIST = URL + "homePage/getLawyerList";
    //出入境房产列表
    public static final String URL_LIST_HOUSE = URL + "homePage/getPropertiesList";
    //出入境房产国家
    public static final String URL_COUNTRIES_HOUSE = URL + "homePage/getPropertiesCountries";
    //出入境热门优质房产源
    public static final String URL_MAIN_ADHOUSESOURCE = URL + "homePage/getSuperProperties";
    //资讯中心列表
    public static final String URL_MAIN_NEWSLIST = URL + "homePage/getNewsList";
    //移民国家
    public static final String URL_COUNTRIES_IMMIGRANT = URL + "homePage/getImmigrantCountries";
    //出国国家
    public static final String URL_TOURANDSTUDY_COUNTRY = URL + "homePage/getStudyAndTourCountryList";

    //获取游学列表
    public static final String URL_LIST_TOUR = URL + "tour/getTourList";
    //游学条件查询
    public static final String URL_TOUR_CONDITION = URL + "tour/getTourConditionalQueryList";
    //游学国家
    public static final String URL_TOUR_COUNTRY = URL + "tour/getStudyTourCountries";
    //游学详情
    public static final String URL_TOUR_DETAIL = URL + "tour/getStudyTourDetail";
    //游学收藏
    public static final String URL_TOUR_COLLECT = URL + "tour/collect";
    //留学详情
    public static final String URL_DETAIL_STUDY = URL + "studyAbroad/getStudyDetail";
    //留学-费用明细
    public static final String URL_STUDY_FEE_DETAIL = URL + "studyAbroad/getProductServiceDetailList";
//    申请条件
    public static final String URL_MAJOR_CONDITION = URL + "studyAbroad/getStudyMajorByStudyId";
//    专业列表
    public static final String URL_LIST_MAJOR = URL + "studyAbroad/getSchoolMajorInfoList";
    //签证详情
    public static final String URL_DETAIL_VISA = URL + "visa/getVisaDetail";
    //获取资讯中心
    public static final String URL_NEWS_LIST = URL + "news/getNewsPageList";
    //获取资讯中心详情
    public static final String URL_NEWS_DETAIL = URL + "news/getNewsDetail";
    //出入境房产详情
    public static final String URL_DETAIL_HOUSE = URL + "properties/getPropertyDetail";
    //移民详情
    public static final String URL_DETAIL_IMMIGRANT = URL + "immigrant/getImmigrantDetail";
    //移民-推荐
    public static final String URL_MAIN_POWERPUSH = URL + "homePage/getImmigrantFirst";
    //获取国家移民政策,获取国家移民政策简介详情
    public static final String URL_WALKINTO_COUNTRY_DETAIL = URL + "country/getCountryIntoDetail";
    //签证移民移民政策,获取签证条件简介的分页列表
    public static final String URL_WALKINTO_COUNTRY_MEUN = URL + "country/getCountryInto";
    //填写客户基本信息
    public static final String URL_SUBMITCUSTOMERINFO = URL + "saleMan/submitCustomerInfo";

    //////////////////////////////////////////////////////////////////
    //我的邀请
    public static final String URL_MYINVITE = URL + "mine/getMineGoodFriend";
    //校验项目状态
    public static final String URL_PROJECT_SIGN_VERIFY = URL + "productSign/beforeSignVerify";
    //升级申请
    public static final String URL_TOBEPARTNER = URL + "customer/applySaleMan";
    //升级申请校验
    public static final String URL_VERIFYAPPLYSALEMAN = URL + "customer/verifyApplySaleMan";
    //图片上传单个
    public static final String URL_UPLOAD_SINGLE = URL + "file/upload";
    //图片上传多个
    public static final String URL_UPLOAD_MORE = URL + "file/uploadMore";
    //店铺下单-1
    public static final String URL_PARTNER_MYORDER_LIST = URL + "mine/getExtensionOrderNew";
    //分享积分
    public static final String URL_SHAGE_GETPOINT = URL + "mine/doSendPointsByShare";
    //激活状态
    public static final String URL_ACTIVATION_APP = URL + "activation/addActivationRecord";
    //出入境产品下单-2
    public static final String URL_MYORDER_LIST = URL + "mine/getMyProductOrderNew";
    //积分中心
    public static final String URL_INTEGRAL_CENTER = URL + "integral/getIntegralCenter";
    //积分规则
    public static final String URL_INTEGRAL_RULE = URL + "integral/getPointRule";
    //我的积分
    public static final String URL_INTEGRAL_MYNUM = URL + "integral/getCustomerPointNumber";
    //积分奖品列表
    public static final String URL_INTEGRAL_PRIZE_LIST = URL + "integral/getIntegralPrizeList";
    //积分兑换
    public static final String URL_INTEGRAL_EXCHANGE = URL + "integral/doExchange";
    //积分记录
    public static final String URL_INTEGRAL_RECORD = URL + "integral/getCustomerPointDetailList";
    //我的团队
    public static final String URL_MYTEAM = URL + "mine/getMineTeam";
    //收藏留学列表
    public static final String URL_COLLECT_LIST_STUDY = URL + "mine/getMyStudyCollect";
    //收藏签证列表
    public static final String URL_COLLECT_LIST_VISA = URL + "mine/getMyVisaCollect";
    //收藏游学列表
    public static final String URL_COLLECT_LIST_TOUR = URL + "mine/getMyStudyTourCollect";
    //收藏移民列表
    public static final String URL_COLLECT_LIST_IMMIGRANT = URL + "mine/getMyImmigrantCollect";
    //收藏出入境房产列表
    public static final String URL_COLLECT_LIST_HOUSE = URL + "mine/getMyPropertyCollect";
    //出国指南
    public static final String URL_ABROAD_GUIDE_LIST = URL + "intelligence/getIntelligenceList";
    //出国指南详情
    public static final String URL_ABROAD_GUIDE_DETAIL = URL + "intelligence/getIntelligenceDetail";
    //获取图文详情的评论列表
    public static final String URL_NEWS_COMMENT_LIST = URL + "news/dealCommentListPage";
    //获取情报的评论列表
    public static final String URL_ABROAD_GUIDE_COMMENT_LIST = URL + "intelligence/dealCommentListPage";
    //获取真人精彩分享的评论列表
    public static final String URL_STORY_COMMENT_LIST = URL + "story/dealCommentListPage";
    // 真人精彩分享列表
    public static final String URL_STORY_LIST = URL + "story/getStoryList";
    // 发布真人分享
    public static final String URL_STORY_PUBLISH = URL + "story/releaseStory";
    // 图文详情点赞
    public static final String URL_NEWS_PRAISE = URL + "news/praiseNews";
    //国家推荐（导向）指定留学国家推荐策略
    public static final String URL_STRATEGY_STUDY = URL + "country/getCountryStudyStrategy";
    //国家推荐（导向）指定签证国家推荐策
    public static final String URL_STRATEGY_VISA = URL + "country/getCountryVisaExplain";
    //情报详情的评论列表点赞
    public static final String URL_PRAISE_COMMENT_ABROAD_GUIDE = URL + "intelligence/praiseIntelligenceComment";
    //资讯中心详情的评论列表点赞
    public static final String URL_PRAISE_COMMENT_NEWS = URL + "news/praiseNewsComment";
    //学子故事详情列表评论点赞
    public static final String URL_PRAISE_COMMENT_STORY = URL + "story/praiseStoryComment";
    //情报详情点赞
    public static final String URL_ABROAD_GUIDE_PRAISE = URL + "intelligence/praiseIntelligence";
    //情报收藏
    public static final String URL_COLLECT_ABROAD_GUIDE = URL + "intelligence/collect";
    //情报评论
    public static final String URL_COMMENT_ABROAD_GUIDE = URL + "intelligence/commentIntelligence";
    //真人精彩分享详情
    public static final String URL_STORY_DETAIL = URL + "story/getStoryDetail";
    //真人精彩详情评论
    public static final String URL_COMMENT_STORY = URL + "story/commentStory";
    //真人精彩点赞
    public static final String URL_STORY_PRAISE = URL + "story/praiseStory";
    //真人精彩收藏
    public static final String URL_COLLECT_STORY = URL + "story/collect";
    //课程详情
    public static final String URL_ONLINE_TEACH_DETAIL = URL + "course/getCourseDetail";
    //课程收藏
    public static final String URL_ONLINE_TEACH_COLLECT = URL + "course/collect";
    //移民详情收藏
    public static final String URL_COLLECT_IMMIGRANT = URL + "immigrant/collect";
    //出入境房产详情收藏
    public static final String URL_COLLECT_HOUSE = URL + "properties/collect";
    //留学详情收藏
    public static final String URL_COLLECT_STUDY = URL + "studyAbroad/collect";
    //签证详情收藏
    public static final String URL_COLLECT_VISA = URL + "visa/collect";
    //图文详情收藏
    public static final String URL_COLLECT_NEWS = URL + "news/collect";
    //图文详情评论
    public static final String URL_COMMENT_NEWS = URL + "news/commentNews";
    // 真人精彩
    public static final String URL_COLLECT_LIST_STORY = URL + "mine/getMyStoryCollect";
    //图文详情
    public static final String URL_COLLECT_LIST_NEWS = URL + "mine/getMyNewsCollect";
    // 在线课堂
    public static final String URL_COLLECT_LIST_ONLINETEACH = URL + "mine/getMyCourseCollect";
    //情报
    public static final String URL_COLLECT_LIST_ABROAD_GUIDE = URL + "mine/getMyInformationCollect";
    //我的发布-精彩分享-审核中/未通过/已发布
    public static final String URL_MYSTORY_LIST_REVIEW = URL + "mine/getMyStoryListIng";
    /**
     * Lists the user's own stories that did not pass review, the second state named in the comment
     * above. The three story-list paths differ only in their final suffix.
     */
    public static final String URL_MYSTORY_LIST_NOTPASS = URL + "mine/getMyStoryListDeny";
    /**
     * Lists the user's own stories that are already published, the third state named in the
     * comment above.
     */
    public static final String URL_MYSTORY_LIST_PUBLISHED = URL + "mine/getMyStoryListAllow";
    //根据订单id和项目id查询项目进度
    public static final String URL_ORDER_PROGRESS = URL + "mine/getCustomerProcess";
    //搜索
    public static final String URL_SEARCH = URL + "search/getSearchInfo";
    //举报
    public static final String URL_REPORT = URL + "tipOffs/addReport";
    //律师
    public static final String URL_LAWYER_SUBMIT = URL + "homePage/lawyerDial";
    //律师详情
    public static final String URL_LAWYER_DETAIL = URL + "lawyer/getLawyerDetails";
    //美丽心情-签到
    public static final String URL_SIGN_PROJECT = URL + "productSign/confirmImmigrantSign";
    //版本更新
    public static final String URL_CHECK_UPDATE = URL + "version/getAppVersion";

    //签到功能
    public static final String URL_SIGN = URL + "sign/sign";
    //本月签到
    public static final String URL_SIGN_MONTH = URL + "sign/getThisMonthSign";
    //百问百答列表
    public static final String URL_MAIN_HUNDREDANSWERSLIST = URL + "answer/getAnswerList";
    //百问百答详情
    public static final String URL_HUNDREDANSWERS_DETAIL = URL + "answer/getAnswerDetail";
    //我的测试
    //是否做过测试
    public static final String URL_ASSESSMENT_ISHAVE = URL + "assessment/ifAssessRecord";
    //就业测试之我的类型
    public static final String URL_ASSESSMENT_GETRESULT = URL + "assessment/getMyResult";
    //就业测试之我想要移民国家
    public static final String URL_ASSESSMENT_LIKECOUNTRY = URL + "assessment/getImmigrantCountries";
    //就业测试之留学专业 -  类型列表 语言
    public static final String URL_ASSESSMENT_SPECIESLIST = URL + "assessment/getSpeciesList";
    //就业测试之留学专业 -  专业大列表
    public static final String URL_ASSESSMENT_STUDYSPECIESLIST = URL + "assessment/getStudySpecies";
    //就业测试之留学专业 -  结果提交
    public static final String URL_ASSESSMENT_PUBLISHTSTUDYINFO = URL + "assessment/submitStudyInfo";
    //就业测试之我想要移民国家与结果提交
    public static final String URL_ASSESSMENT_PUBLISHTHENGETRESULT = URL + "assessment/getResult";

}
