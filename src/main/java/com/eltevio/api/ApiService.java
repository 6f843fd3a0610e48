/*
 * Declares the Retrofit interface that the client uses to call the server; Retrofit builds the
 * implementation at runtime, so there is no method body to change here, only annotations and
 * signatures. Most methods POST form-encoded fields to one relative path whose action query
 * parameter picks the operation, so calls differ mainly in that action value and in their fields.
 * Three methods take their target through @Url, one uses an absolute URL, and two upload multipart
 * files. Each returns an RxJava 1 Observable whose reply is converted into the declared entity
 * type; the HTTP call runs when it is subscribed, and each subscription sends it again. Nothing is
 * stored here, so uid and similar identity values travel as fields on every call.
 */
package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.AddressBookApi;
import com.eltevio.dgc.entity.AuthInfoApi;
import com.eltevio.dgc.entity.AuthenticationApi;
import com.eltevio.dgc.entity.ChannelDetail;
import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.CreditScoreApi;
import com.eltevio.dgc.entity.CreditScoreInfoApi;
import com.eltevio.dgc.entity.CustomChannelClass;
import com.eltevio.dgc.entity.FriendRequestList;
import com.eltevio.dgc.entity.ImHostInfoApi;
import com.eltevio.dgc.entity.MakeFriendsApi;
import com.eltevio.dgc.entity.ManageApi;
import com.eltevio.dgc.entity.OfficialChannelClass;
import com.eltevio.dgc.entity.PushCountApi;
import com.eltevio.dgc.entity.SearchFriendApi;
import com.eltevio.dgc.entity.SystemInfoApi;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.entity.api.ActsApi;
import com.eltevio.dgc.entity.api.AddFriendApi;
import com.eltevio.dgc.entity.api.AppInfoData;
import com.eltevio.dgc.entity.api.CardApi;
import com.eltevio.dgc.entity.api.ChatMsgApi;
import com.eltevio.dgc.entity.api.ChatRecord;
import com.eltevio.dgc.entity.api.CloudPinDaoApi;
import com.eltevio.dgc.entity.api.CommUpImgApi;
import com.eltevio.dgc.entity.api.CommunityPageApi;
import com.eltevio.dgc.entity.api.DiscoverApi;
import com.eltevio.dgc.entity.api.DynamicMsgApi;
import com.eltevio.dgc.entity.api.GetActsApi;
import com.eltevio.dgc.entity.api.GetAppSettingsApi;
import com.eltevio.dgc.entity.api.GetCurrencyInfoApi;
import com.eltevio.dgc.entity.api.HomeImgsApi;
import com.eltevio.dgc.entity.api.KindsSearchListApi;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.api.MemberSearch;
import com.eltevio.dgc.entity.api.MemberTab;
import com.eltevio.dgc.entity.api.NativePinDaoListApi;
import com.eltevio.dgc.entity.api.NearUsersApi;
import com.eltevio.dgc.entity.api.PersonalMainApi;
import com.eltevio.dgc.entity.api.PinDaoListApi;
import com.eltevio.dgc.entity.api.PmApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsSearchListApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SearchApi;
import com.eltevio.dgc.entity.api.SectionMainApi;
import com.eltevio.dgc.entity.api.SectionMemsApi;
import com.eltevio.dgc.entity.api.SectionNewsApi;
import com.eltevio.dgc.entity.api.SessionIdApi;
import com.eltevio.dgc.entity.api.TipsApi;
import com.eltevio.dgc.entity.api.UDIDInfoApi;
import com.eltevio.dgc.entity.api.UploadChannelResultApi;
import com.eltevio.dgc.entity.api.WithdrawSMSCodeApi;
import com.eltevio.dgc.entity.api.uploadAudioApi;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Server APIs
 * 
 */
public interface ApiService {
	/**
	 * 短信发送接口
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=sms/send_c_sms2")
	Observable<ResultApi> sendSmsCode2(@Field("key") String key);

	/**
	 * 注册
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=c/regist_auto_new")
	Observable<LoginAutoApi> registerAuto(@Field("key") String key);

	/**
	 * 登录
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=c/login_app_comm2")
	Observable<LoginAutoApi> loginByKey(@Field("key") String key);

	/**
	 * 设备信息上传
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=comm/get_udid_info")
	Observable<UDIDInfoApi> uploadDeviceInfo(@Field("ibg_kind") String ibg_kind, @Field("imei") String imei, @Field("imsi") String imsi, @Field("serial_num") String serial_num, @Field("android_id") String android_id,
			@Field("mac") String mac, @Field("ibg_ver") int ibg_ver, @Field("m") String m, @Field("model") String model, @Field("sdk_ver") String sdk_ver, @Field("moudle") String moudle);

	@FormUrlEncoded
	@POST("dgwrjy?action=sns/save_tx_imgid")
	Observable<ResultApi> saveImageId(@Field("uid") String uid, @Field("img_id") String img_id);

	@FormUrlEncoded
	@POST("http://currency.example/currency/currency_info")
	Observable<GetCurrencyInfoApi> fetchCurrencyInfo(@Field("app_kind") String app_kind, @Field("currency_type") String currency_type);

	/**
	 * 聊天发消息
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=sns/send_msg")
	Observable<ChatMsg> sendChatMessage(@Field("uid") String uid, @Field("to_uid") String to_uid, @Field("msg") String msg, @Field("xid") String xid, @Field("xlen") long xlen, @Field("xkind") String xkind,
			@Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

	/**
	 * 获取消息列表
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=sns/get_msgs")
	Observable<ChatRecord> fetchMessages(@Field("uid") String uid, @Field("to_uid") String to_uid, @Field("begin") int begin, @Field("plen") int plen);

	/**
	 * The int flag is written as its decimal text, so for example 1 goes on the wire as flag=1;
	 * the reply type is MakeFriendsApi.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=sns/make_friend_req")
	Observable<MakeFriendsApi> make_friend_req(@Field("uid") String uid, @Field("to_uid") String to_uid, @Field("flag") int flag);

	/**
	 * Answers a friend request named by mf_id; check is an int sent as decimal text, and the reply
	 * is parsed as AddFriendApi rather than the ResultApi most writes use.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=sns/rsp_mkf_req")
	Observable<AddFriendApi> respondFriendRequest(@Field("uid") String uid, @Field("mf_id") String mf_id, @Field("check") int check);

	/**
	 * 图片上传
	 */
	@Multipart
	@POST("dgwrjy?action=comm/comm_up_img&app_kind=ibuger_dgwrjy")
	Observable<CommUpImgApi> uploadCommImage(@Part MultipartBody.Part file);

	/**
	 * is_app is a String field, so the caller passes its text form directly; nothing here converts
	 * it from a boolean.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=app/get_app_settings")
	Observable<GetAppSettingsApi> fetchAppSettings(@Field("app_kind") String app_kind, @Field("is_app") String is_app, @Field("imei") String imei);

	/**
	 * Sends a udid with a safe_md5 value and parses a SessionIdApi; both values are supplied by
	 * the caller, and nothing in this interface computes them.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=comm/get_udid_session")
	Observable<SessionIdApi> fetchUdidSession(@Field("udid") String udid, @Field("safe_md5") String safe_md5);

	/**
	 * 音频上传
	 */
	@Multipart
	@POST("dgwrjy?action=comm/up_audio")
	Observable<uploadAudioApi> uploadAudio(@Part MultipartBody.Part file);
	
	/**
	 * Pages friends with begin and len; the net and unknown friend calls below share the
	 * AddressBookApi reply and these fields and differ only in action.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=sns/good_friends")
	Observable<AddressBookApi> fetchGoodFriends(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int len);

	/**
	 * 通讯录中的获取网络好友
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=sns/net_friends")
	Observable<AddressBookApi> fetchNetFriends(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int len);

	/**
	 * 通讯录中的获取未认识的人
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=sns/unkown_friends")
	Observable<AddressBookApi> fetchUnknownFriends(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int len);

	/**
	 * Sends uid and to_uid to the del_friend action; the reply is the generic ResultApi.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=sns/del_friend")
	Observable<ResultApi> del_friend(@Field("uid") String uid, @Field("to_uid") String to_uid);

	/**
	 * Posts to the same sms/send_c_sms action as send_sms but adds the from field and parses the
	 * reply as WithdrawSMSCodeApi, so the method is chosen by the fields and reply type the caller
	 * needs.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=sms/send_c_sms")
	Observable<WithdrawSMSCodeApi> sendSmsWithFrom(@Field("phone") String phone, @Field("ibg_kind") String ibg_kind, @Field("type") String type, @Field("s_secret_key") String s_secret_key,
			@Field("from") String from);

	/**
	 * 获取好友请求列表
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=sns/get_mkf_reqs")
	Observable<FriendRequestList> fetchFriendRequests(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int len);

	/**
	 * 设置管理员
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=app/app_set_manager")
	Observable<ResultApi> setAppManager(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("m_uid") String m_uid);

	/**
	 * 删除管理员
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=app/app_del_manager")
	Observable<ResultApi> removeAppManager(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("m_uid") String m_uid);

	/**
	 * 读取信用积分
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=sns/get_user_credit")
	Observable<CreditScoreInfoApi> fetchCreditScore(@Field("uid") String uid);

	/**
	 * 获取搜索列表
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=sns/search_users")
	Observable<SectionMemsApi> searchUsersPaged(@Field("key") String key, @Field("begin") int begin, @Field("len") int len);

	/**
	 * 获取任务列表
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=sns/get_user_mission")
	Observable<CreditScoreApi> fetchMissions(@Field("uid") String uid);

	/**
	 * 查询名片
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=circle/query_card")
	Observable<CardApi> fetchCard(@Field("uid") String uid);

	/**
	 * 保存名片
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=circle/save_card")
	Observable<ResultApi> saveCard(@Field("uid") String uid, @Field("name") String name, @Field("qq") String qq, @Field("weixin") String weixin, @Field("phone") String phone, @Field("email") String email,
			@Field("home_addr") String home_addr, @Field("desc") String desc);

	@POST("dgwrjy?action=pindao/pindao_api")
	Observable<OfficialChannelClass> fetchOfficialChannelClasses();

	/**
	 * Same action as fetchOfficialChannelClasses with begin, plen, op and k_status added and a
	 * ChannelDetail reply; a null op or k_status is left out of the body rather than sent empty.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=pindao/pindao_api")
	Observable<ChannelDetail> fetchChannelDetail(@Field("begin") int begin, @Field("plen") int plen, @Field("op") String op, @Field("k_status") String k_status);

	@POST
	@Streaming
	Observable<ResponseBody> downloadFile(@Url String url);

	/**
	 * Mirrors fetchOfficialChannelClasses for the pindao_class_api action: an empty-bodied POST
	 * parsed as CustomChannelClass.
	 */
	@POST("dgwrjy?action=pindao/pindao_class_api")
	Observable<CustomChannelClass> fetchCustomChannelClasses();

	/**
	 * Shares pindao_class_api with fetchCustomChannelClasses, sending class_id with begin, plen
	 * and op, and returns the same ChannelDetail type as fetchChannelDetail.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=pindao/pindao_class_api")
	Observable<ChannelDetail> fetchChannelClassDetail(@Field("begin") int begin, @Field("plen") int plen, @Field("op") String op, @Field("class_id") String class_id);

	/**
	 * Paging here uses the keys index and size instead of begin and plen; the wire keys must match
	 * each action, so they cannot be swapped between calls.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=lbbs/get_acts")
	Observable<GetActsApi> get_acts(@Field("ibg_kind") String ibg_kind, @Field("index") int index, @Field("size") int size, @Field("need_imgs") String need_imgs, @Field("need_whs") String need_whs);

	@FormUrlEncoded
	@POST("dgwrjy?action=sns/get_user_info_xq")
	Observable<PersonalMainApi> getPersonalInfo(@Field("uid") String uid, @Field("to_uid") String to_user_id, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

	/**
	 * Only s_ibg_kind is sent; its key differs from the ibg_kind and app_kind keys other calls use
	 * and must be kept exactly.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=app/app_main_img_post")
	Observable<HomeImgsApi> app_img_request(@Field("s_ibg_kind") String s_ibg_kind);

	/**
	 * bbs_id goes out as id; need_flag is a boolean that Retrofit writes as true or false, while
	 * need_imgs and need_whs are Strings passed verbatim.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=lbbs/hot_and_good_bbs_posts")
	Observable<PostsCollectionApi> get_hot_and_good_bbs_posts(@Field("id") String bbs_id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag,
			@Field("need_whs") String need_whs);

	/**
	 * Sends phone_uid, uid and kind_id; del_channel_manage_list takes the same three fields under
	 * pd_manager_del.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=pindao/pd_manager_set")
	Observable<ResultApi> setManager(@Field("phone_uid") String phone_uid, @Field("uid") String uid, @Field("kind_id") String kind_id);

	/**
	 * Lists visitors of to_uid with location text and begin/plen paging, parsed as the
	 * SectionMemsApi shared by the member-list calls.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=sns/get_visitors")
	Observable<SectionMemsApi> getVisitors(@Field("to_uid") String to_uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr, @Field("begin") int begin, @Field("plen") int plen);

	/**
	 * bbs_id is sent as id; the six fields match getVisitors and get_bbs_visitors, and only the
	 * action differs.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=lbbs/bbs_index_mems2")
	Observable<SectionMemsApi> get_bbs_mems(@Field("id") String bbs_id, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr, @Field("begin") int begin, @Field("plen") int plen);

	/**
	 * Same six-field shape as the other visitor lists, keyed by post_id instead of a user or board
	 * id.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=lbbs/post_visitors")
	Observable<SectionMemsApi> get_post_visitors(@Field("post_id") String post_id, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr, @Field("begin") int begin,
			@Field("plen") int plen);

	/**
	 * Pages one user's posts with location text and need_imgs, but without the need_flag and
	 * need_whs options of the board post lists.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=lbbs/user_posts")
	Observable<PostsCollectionApi> get_user_posts(@Field("uid") String uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr, @Field("begin") int begin,
			@Field("plen") int plen, @Field("need_imgs") String need_imgs);

	/**
	 * Sends uid, app_kind, a board id and begin/plen, returning the same AuthInfoApi as
	 * get_bbs_auth_notice_post, which omits uid.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=lbbs/bbs_auth_posts")
	Observable<AuthInfoApi> get_bbs_auth_posts(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("id") String id, @Field("begin") int begin, @Field("plen") int plen);

	/**
	 * The Java names app_kind and key are sent as ibg_kind and s_secret_key; sendSmsWithFrom
	 * reaches the same action with an extra from field and another reply type.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=sms/send_c_sms")
	Observable<ResultApi> send_sms(@Field("phone") String phone, @Field("ibg_kind") String app_kind, @Field("type") String type, @Field("s_secret_key") String key);

	/**
	 * from_uid is sent as uid; Retrofit form-encodes content itself, so callers pass raw text, and
	 * text already percent-encoded would be encoded twice.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=lbbs/new_reply_plus")
	Observable<ResultApi> postReply(@Field("post_id") String post_id, @Field("content") String content, @Field("uid") String from_uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

	/**
	 * Takes the same six arguments as get_new_bbs_posts2 and get_new_img_posts; only the action
	 * differs, so switching feeds means switching methods, not arguments.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=lbbs/new_bbs_posts")
	Observable<PostsCollectionApi> get_new_bbc_post(@Field("id") String bbc_post_kind_id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag,
			@Field("need_whs") String need_whs);

	/**
	 * New board posts through the new_bbs_posts2 action, with arguments identical to
	 * get_new_bbc_post.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=lbbs/new_bbs_posts2")
	Observable<PostsCollectionApi> get_new_bbs_posts2(@Field("id") String bbc_post_kind_id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag,
			@Field("need_whs") String need_whs);

	/**
	 * Despite its name this posts user and pwd to the login_website action as form fields in the
	 * body, and parses the same LoginAutoApi as registerAuto and loginByKey.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=c/login_website")
	Observable<LoginAutoApi> search_user_info(@Field("user") String user, @Field("pwd") String pwd, @Field("app_kind") String app_kind, @Field("imei") String imei, @Field("mac") String mac);

	/**
	 * Sends key, app_kind and uid and parses the reply as ImHostInfoApi.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=app/get_im_host")
	Observable<ImHostInfoApi> get_im_host(@Field("key") String key, @Field("app_kind") String app_kind, @Field("uid") String uid);

	/**
	 * tag is an int written as decimal text; this post list takes need_flag but neither need_imgs
	 * nor need_whs.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=lbbs/bbs_tag_post2")
	Observable<PostsCollectionApi> bbs_tag_post2(@Field("app_kind") String app_kind, @Field("kind_id") String kind_id, @Field("tag") int tag, @Field("begin") int begin, @Field("plen") int plen,
			@Field("need_flag") boolean need_flag);

	/**
	 * Posts subject and content from uid to to_uid for post_id; all six are Strings, and any null
	 * one is dropped from the body.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=im_push/post_im_push")
	Observable<ResultApi> post_im_push(@Field("post_id") String post_id, @Field("subject") String subject, @Field("content") String content, @Field("app_kind") String app_kind, @Field("uid") String uid,
			@Field("to_uid") String to_uid);

	/**
	 * Image-post variant with the same six arguments as get_new_bbs_posts2.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=lbbs/new_bbs_posts2_img")
	Observable<PostsCollectionApi> get_new_img_posts(@Field("id") String bbc_post_kind_id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag,
			@Field("need_whs") String need_whs);

	/**
	 * Pages reply alerts for uid by begin/plen and parses them as TrendsInfo, the type the feed
	 * calls also return.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=c/user_reply_aware")
	Observable<TrendsInfo> fetchReplyAlerts(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

	/**
	 * day is an int and area_flag goes out as flag; no location is sent here, whereas
	 * get_new_posts_imgs adds gps_lng, gps_lat and addr.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=lbbs/new_posts_action2")
	Observable<PostsCollectionApi> get_new_posts_action2(@Field("app_kind") String app_kind, @Field("day") int day, @Field("flag") String area_flag, @Field("begin") int begin, @Field("plen") int plen,
			@Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

	/**
	 * Eleven positional arguments: the server keys each by name, but Java binds by position, so
	 * swapping two Strings such as gps_lng and gps_lat compiles and silently sends wrong values.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=lbbs/new_posts_imgs")
	Observable<PostsCollectionApi> get_new_posts_imgs(@Field("app_kind") String app_kind, @Field("day") int day, @Field("flag") String area_flag, @Field("gps_lng") String gps_lng,
			@Field("gps_lat") String gps_lat, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs,
			@Field("addr") String addr);

	/**
	 * Same field set as get_new_posts_action2 under the hot_posts2 action.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=lbbs/hot_posts2")
	Observable<PostsCollectionApi> get_hot_posts2(@Field("app_kind") String app_kind, @Field("day") int day, @Field("flag") String area_flag, @Field("begin") int begin, @Field("plen") int plen,
			@Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

	/**
	 * Sends only id, begin and plen, with no image or flag options.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=lbbs/around_bbs_post")
	Observable<PostsCollectionApi> get_around_bbs_post(@Field("id") String bbc_post_kind_id, @Field("begin") int begin, @Field("plen") int plen);

	/**
	 * list is a single String, so the caller serialises the whole list into one value first;
	 * Retrofit repeats a key only for Iterable or array arguments, not for a String.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=pindao/save_user_pindaolist")
	Observable<UploadChannelResultApi> upload_pinDao_channels(@Field("uid") String uid, @Field("list") String list);

	/**
	 * Reverses setManager using the same phone_uid, uid and kind_id fields.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=pindao/pd_manager_del")
	Observable<ResultApi> del_channel_manage_list(@Field("phone_uid") String phone_uid, @Field("uid") String uid, @Field("kind_id") String kind_id);

	/**
	 * ver is an int sent as decimal text alongside uid.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=pindao/user_pindaolist")
	Observable<CloudPinDaoApi> get_user_pindaolist(@Field("uid") String uid, @Field("ver") int ver);

	/**
	 * Sends only s_ibg_kind and parses a NativePinDaoListApi.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=pindao/get_tj_huashuo_pd")
	Observable<NativePinDaoListApi> get_tj_huashuo_pd(@Field("s_ibg_kind") String s_ibg_kind);

	/**
	 * Hot image posts with the same six arguments as the other board post lists.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=lbbs/hot_bbs_posts2_img")
	Observable<PostsCollectionApi> get_hot_img_posts(@Field("id") String bbc_post_kind_id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag,
			@Field("need_whs") String need_whs);

	/**
	 * Hot board posts through hot_bbs_posts2, same six arguments as get_hot_img_posts.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=lbbs/hot_bbs_posts2")
	Observable<PostsCollectionApi> get_hot_bbs_posts2(@Field("id") String bbc_post_kind_id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag,
			@Field("need_whs") String need_whs);

	/**
	 * Pages kinds matching title by begin and plen.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=lbbs/kind_search")
	Observable<KindsSearchListApi> kind_search(@Field("title") String title, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

	/**
	 * Calls the bbs_kinds_query2 action, though the method name has no 2; key, app_kind, begin and
	 * plen are sent.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=lbbs/bbs_kinds_query2")
	Observable<PinDaoListApi> bbs_kinds_query(@Field("key") String key, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

	/**
	 * Pages posts matching title through post_search2.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=lbbs/post_search2")
	Observable<PostsSearchListApi> get_search_posts(@Field("title") String title, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

	/**
	 * Sends app_kind and a single str field to update_app_count; str is passed unchanged, so any
	 * structure inside it is built by the caller.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=app/update_app_count")
	Observable<ResultApi> weBoKeApp_Evaluate2(@Field("app_kind") String app_kind, @Field("str") String str);

	/**
	 * Reads the link list for app_kind as DiscoverApi.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=app/app_link_list")
	Observable<DiscoverApi> getDiscoverList(@Field("app_kind") String app_kind);

	/**
	 * Here need_img, need_imgs and need_whs are booleans sent as true or false, while other post
	 * lists pass need_imgs and need_whs as Strings; paging uses index and size.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=lbbs/get_new_hots2")
	Observable<PostsCollectionApi> get_new_hots(@Field("ibg_kind") String ibg_kind, @Field("need_img") boolean need_img, @Field("need_imgs") boolean need_imgs, @Field("need_whs") boolean need_whs,
			@Field("index") int index, @Field("size") int size);

	/**
	 * Reads interest kinds for app_kind as SectionNewsApi.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=pindao/get_interest_kind")
	Observable<SectionNewsApi> get_interest_kind(@Field("app_kind") String app_kind);

	/**
	 * all_info is a String passed as given; the reply reuses LoginAutoApi.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=c/get_user_info")
	Observable<LoginAutoApi> get_user_info(@Field("phone_uid") String phone_uid, @Field("all_info") String all_info);

	/**
	 * Whatever string is passed as url replaces the path entirely. A relative value resolves
	 * against the base URL; an absolute one leaves the base host.
	 */
	@FormUrlEncoded
	@POST
	Observable<TipsApi> get_tips(@Url String url, @Field("ver") String ver);

	/**
	 * The caller supplies the target as in get_tips; the whole payload rides in the one data
	 * field, so any encoding of its contents is done before the call.
	 */
	@FormUrlEncoded
	@POST
	Observable<WithdrawSMSCodeApi> post_withdraw_data(@Url String url, @Field("data") String data);

	/**
	 * Returns SectionNewsApi, the same type as get_interest_kind and get_follow_kind_list.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=pindao/user_pindaolist2")
	Observable<SectionNewsApi> get_user_pindaolist2(@Field("uid") String uid);

	/**
	 * Pages system info for uid and app_kind by begin and plen.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=sys_info/user_sys_info_list")
	Observable<SystemInfoApi> get_user_sys_info_list(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

	/**
	 * Sends only uid to user_pm.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=c/user_pm")
	Observable<PmApi> user_pm(@Field("uid") String uid);

	/**
	 * Pages messages for uid alone; fetchMessages also takes to_uid and returns ChatRecord instead
	 * of ChatMsgApi.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=sns/user_msgs")
	Observable<ChatMsgApi> get_user_msgs(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

	/**
	 * Feed for uid paged by begin/plen; user_feeds_sec, user_feeds_me, user_feeds_src and
	 * user_praise_aware take the same fields and differ only in action.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=c/user_friend_feeds_sec")
	Observable<TrendsInfo> get_aw_friend_all_trends(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

	/**
	 * op and act_kind are ints here, whereas bbs_acts sends act_kind as a String; both reach the
	 * wire as text.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=lbbs/bbs_act_del")
	Observable<ResultApi> bbs_act_del(@Field("post_id") String post_id, @Field("uid") String uid, @Field("op") int op, @Field("act_kind") int act_kind);

	/**
	 * Pages with index and size rather than begin and plen.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=lbbs/bbs_acts")
	Observable<ActsApi> bbs_acts(@Field("uid") String uid, @Field("op") int op, @Field("act_kind") String act_kind, @Field("index") int index, @Field("size") int size);

	/**
	 * Pages by begin and plen for uid, parsed as AuthenticationApi.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=pindao/get_auth_pindao")
	Observable<AuthenticationApi> get_auth_pindao(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

	/**
	 * Sends location as gps_lng and gps_lat only, with no addr field.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=lbbs/bbs_info")
	Observable<SectionMainApi> get_bbs_info(@Field("id") String id, @Field("uid") String uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat);

	/**
	 * Same sns/search_users action as searchUsersPaged, but adds app_kind and parses
	 * SearchFriendApi instead of SectionMemsApi.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=sns/search_users")
	Observable<SearchFriendApi> search_users(@Field("key") String key, @Field("begin") int begin, @Field("len") int len, @Field("app_kind") String app_kind);

	/**
	 * is_app_req is a String sent as given.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=cbm/get_app_cb_info")
	Observable<ResultApi> get_app_cb_info(@Field("phone_uid") String phone_uid, @Field("app_kind") String app_kind, @Field("is_app_req") String is_app_req);

	/**
	 * Sends ibg_kind and title to app_search.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=app/app_search")
	Observable<SearchApi> app_search(@Field("ibg_kind") String ibg_kind, @Field("title") String title);

	/**
	 * Sends key, uid and app_kind to user_phone_mod.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=c/user_phone_mod")
	Observable<ResultApi> user_phone_mod(@Field("key") String key, @Field("uid") String uid, @Field("app_kind") String app_kind);

	/**
	 * Feed variant under user_feeds_sec with uid, begin and plen.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=c/user_feeds_sec")
	Observable<TrendsInfo> get_aw_all_trends(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

	/**
	 * disable_time is a long written as decimal text, so 3600 goes out as disable_time=3600;
	 * nothing in this interface fixes its unit.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=app/app_user_shutup")
	Observable<ResultApi> app_user_shutUp(@Field("app_kind") String app_kind, @Field("app_uid") String app_uid, @Field("uid") String uid, @Field("user_name") String user_name, @Field("disable_time") long disable_time,
			@Field("msg") String msg);

	/**
	 * Reverses app_user_shutUp with only app_kind, app_uid and uid.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=app/app_shutup_cancel")
	Observable<ResultApi> app_shutup_cancel(@Field("app_kind") String app_kind, @Field("app_uid") String app_uid, @Field("uid") String uid);

	/**
	 * Old and new passwords are form fields in the request body, not in the query string.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=c/mod_user_pwd")
	Observable<ResultApi> mod_user_pwd(@Field("pwd") String pwd, @Field("new_pwd") String new_pwd, @Field("phone_uid") String phone_uid);

	/**
	 * is_self and sms_code are Strings sent as given, with phone, new_pwd and app_kind.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=c/reback_user_pwd")
	Observable<ResultApi> reback_user_pwd(@Field("phone") String phone, @Field("is_self") String is_self, @Field("new_pwd") String new_pwd, @Field("app_kind") String app_kind, @Field("sms_code") String sms_code);

	/**
	 * Sends app_kind, user and pwd as form fields.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=c/verification_pwd")
	Observable<ResultApi> verification_pwd(@Field("app_kind") String app_kind, @Field("user") String user, @Field("pwd") String pwd);

	/**
	 * Sends phone and app_kind to is_registed.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=c/is_registed")
	Observable<ResultApi> is_registed(@Field("phone") String phone, @Field("app_kind") String app_kind);

	/**
	 * Feed variant under user_feeds_me.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=c/user_feeds_me")
	Observable<TrendsInfo> get_aw_self_trends(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

	/**
	 * Five String fields; a null code is omitted rather than sent empty.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=c/mod_user_info")
	Observable<ResultApi> mod_user_info(@Field("phone") String phone, @Field("name") String name, @Field("phone_uid") String phone_uid, @Field("code") String code, @Field("app_kind") String app_kind);

	/**
	 * list is one String built by the caller, as in upload_pinDao_channels.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=c/telephony_import")
	Observable<ResultApi> telephony_import(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("list") String list);

	/**
	 * No location fields are sent; only uid, app_kind and paging.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=c/nearby_users")
	Observable<NearUsersApi> get_aw_nearby_users(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

	/**
	 * Feed variant under user_feeds_src.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=c/user_feeds_src")
	Observable<TrendsInfo> get_aw_source_trends(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

	/**
	 * Sends only uid and parses SectionNewsApi.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=lbbs/follow_kind_list")
	Observable<SectionNewsApi> get_follow_kind_list(@Field("uid") String uid);

	/**
	 * Feed variant under user_praise_aware.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=c/user_praise_aware")
	Observable<TrendsInfo> get_aw_thumbs_up_trends(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

	/**
	 * Returns AuthInfoApi like get_bbs_auth_posts but sends no uid.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=lbbs/bbs_auth_notice_post")
	Observable<AuthInfoApi> get_bbs_auth_notice_post(@Field("id") String id, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

	/**
	 * Same six-field shape as get_bbs_mems under bbs_index_visitors.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=lbbs/bbs_index_visitors")
	Observable<SectionMemsApi> get_bbs_visitors(@Field("id") String bbs_id, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr, @Field("begin") int begin, @Field("plen") int plen);

	/**
	 * Sends only app_kind and parses ManageApi.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=c/app_user_manage")
	Observable<ManageApi> app_userManage(@Field("app_kind") String app_kind);

	/**
	 * The key here is app, not app_kind.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=comm/user_status_all")
	Observable<DynamicMsgApi> get_aw_user_status_all(@Field("app") String app, @Field("uid") String uid);

	/**
	 * reason and auth_status are Strings sent as given with post_id, app_kind and uid.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=lbbs/auth_post")
	Observable<ResultApi> auth_post(@Field("post_id") String post_id, @Field("app_kind") String app_kind, @Field("uid") String uid, @Field("reason") String reason, @Field("auth_status") String auth_status);

	/**
	 * Sends only app_kind and parses AppInfoData.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=app/app_info")
	Observable<AppInfoData> app_info(@Field("app_kind") String app_kind);

	/**
	 * Pages search results by begin and plen for app_kind.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=app/app_shequn_search")
	Observable<MemberSearch> app_shequn_search(@Field("app_kind") String app_kind, @Field("search") String search, @Field("begin") int begin, @Field("plen") int plen);

	/**
	 * Pages the list by begin and plen without a search term.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=app/app_shequn_list")
	Observable<MemberTab> app_shequn_list(@Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

	/**
	 * Sends only app_kind and parses PushCountApi.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=im_push/app_push_count")
	Observable<PushCountApi> app_push_count(@Field("app_kind") String app_kind);

	/**
	 * Sends only app_kind and parses CommunityPageApi.
	 */
	@FormUrlEncoded
	@POST("dgwrjy?action=app/app_shequn_page")
	Observable<CommunityPageApi> app_shequn_page(@Field("app_kind") String app_kind);

}
