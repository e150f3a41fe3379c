/*
 * Holds fixed H5 page addresses and share texts as constants. Most page addresses append a page
 * file name to one private root, so changing that root moves all of them together. The chat,
 * official-site and lawyer entries are full absolute addresses that do not follow the root.
 */
package com.calrilin.company.api;

/**
 * 项目文件夹的h5接口
 */

public class H5Api {
    //h5页面根地址
    private static final String URL_H5 = "https://app.company.example/html/";
    /**
     * The value ends with "id=", so an agreement id must be appended to get a complete query. Used
     * as is, the id parameter is empty.
     */
    public static final String URL_REGISTER_AGREEMENT = URL_H5  + "agreement.html?id=";//注册的协议
    public static final String URL_INVITA = URL_H5 + "invitation.html";//邀请码h5页
    public static final String URL_NEWS = URL_H5 + "news.html";//资讯中心h5页
    public static final String URL_STUDY = URL_H5 + "studyAbroad.html";//提供出国捷径，出国留学选校
    public static final String URL_HOUSE = URL_H5  + "properties.html";//出入境房产h5页
    public static final String URL_IMMIGRANT = URL_H5 + "immigrant.html";//移民h5页
    public static final String URL_STORY = URL_H5  + "story.html";//学子故事
    public static final String URL_CHAT = "https://tb.53kf.com/code/app/YOUR_APP_ID/1";//客服地址
    /**
     * Holds only the scheme and host of the chat address above, which shares this host. The next
     * constant holds a different host.
     */
    public static final String URL_CHAT_START_BEFORE = "https://tb.53kf.com";//客服地址前
    public static final String URL_CHAT_START="https://www26.53kf.com";
    public static final String URL_QRCODE = URL_H5 + "poster.html";//二维码页面
    public static final String URL_GUANWANG = "http://www.company.example"; //官网
    public static final String URL_LAWYER = "http://p.qiao.baidu.com/cps/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID&cp=&cr=&cw=app"; //律师地址
    public static final String URL_LAWYER_START = "http://p.qiao.baidu.com"; //律师地址before

    /*
     *   分享
     */
    public static final String URL_LOGOIMG = "https://app.company.example/app/uploadFile/logo.jpg";//分享图标
    /**
     * These share texts are plain display strings, not addresses, despite the URL_ prefix.
     */
    public static final String URL_SHARE_TITLE_QRCODE="你是牛人，就给自己一个高端的平台，加入我们一起赚大钱！";//分享标题
    public static final String URL_SHARE_RESUME_QRCODE="这里有一千多位业务员，为平台提供客户，邀请下家成为业务员，拿高额提成，坐享高额佣金！";//分享简介
    public static final String URL_SHARE_RESUME_GUANWANG="更多精彩内容尽在远航官方网站";//分享简介
    public static final String URL_SHARE_RESUME_CHAT="快来咨询吧";//分享简介
    public static final String URL_SHARE_RESUME_APP="更多精彩内容尽在远航app";//分享简介
}
