// Stand-in for the app's backend server, which cannot be had: the data it keeps.
// Catalog is read from the seed file and never changes; State is what users change, saved as JSON.
package appserver

import com.google.gson.JsonElement

/** The shipped catalogue (seed.json). */
class Catalog(
    var newUserPoints: Int = 0,
    var inviteReward: Int = 200,
    var memoryUnlimitedPoints: Int = 10000,
    var starterRoleIds: MutableList<Int> = mutableListOf(),
    var config: AppConfig = AppConfig(),
    var rechargeItems: MutableList<RechargeDef> = mutableListOf(),
    var roles: MutableList<RoleDef> = mutableListOf(),
    var props: MutableList<PropDef> = mutableListOf(),
    var packs: MutableList<PackDef> = mutableListOf(),
    var voicePresets: MutableList<VoicePresetDef> = mutableListOf(),
    var vipPlan: LegacyVipPlan = LegacyVipPlan(),
    var vipPlans: MutableList<VipPlanDef> = mutableListOf(),
    var notices: MutableList<NoticeDef> = mutableListOf(),
    var exchangeCodes: MutableList<ExchangeCodeDef> = mutableListOf(),
    var invite: InviteDef = InviteDef(),
    var moments: MutableList<MomentDef> = mutableListOf(),
    var agreements: MutableMap<String, AgreementDef> = mutableMapOf(),
    var appVersions: MutableList<AppVersionDef> = mutableListOf(),
    var pay: PayDef = PayDef(),
)

class AppConfig(var maxNum: Int = 200, var sensitiveWords: MutableList<String> = mutableListOf(), var momentsInterval: Int = 60000)
class RechargeDef(var id: Int = 0, var points: Int = 0, var price: String = "0", var tag: String = "")
class MeetDef(var id: Int = 0, var meet: String = "", var meetPhoto: MutableList<String> = mutableListOf())
class StickerDef(var imageUrl: String = "", var textContent: String = "")

class RoleDef(
    var id: Int = 0,
    var roleName: String = "",
    var tags: MutableList<String> = mutableListOf(),
    var description: String = "",
    var avatarPath: String = "",
    var price: Int = 0,
    var rarity: String = "普通",
    var trialRounds: Int = 0,
    var isPremium: Boolean = false,
    /** VIP level needed for a premium role (trial, buy, claim). */
    var vipLevel: Int = 0,
    var addedDaysAgo: Int = 100,
    var isOnline: Boolean = true,
    var haveAudio: Boolean = false,
    var meetPoint: Int = 10,
    var audioPoint: Int = 10,
    var buyNum: Int = 0,
    var chatNum: Int = 0,
    var intimacyLevelNames: MutableList<String> = mutableListOf("陌生", "熟悉", "朋友", "暧昧", "恋人"),
    var greeting: String = "",
    var meetList: MutableList<MeetDef> = mutableListOf(),
    var stickers: MutableList<StickerDef> = mutableListOf(),
)

class PropDef(
    var id: Int = 0, var itemKey: String = "", var name: String = "", var description: String = "",
    var effect: String = "", var effectValue: Int = 0, var icon: String = "", var rarity: String = "普通",
    var isActive: Boolean = true, var price: Int = 0, var currencyType: String = "points", var prompt: String = "",
)

class PackDef(var id: Int = 0, var title: String = "", var description: String = "", var price: Int = 0, var roleIds: MutableList<Int> = mutableListOf(), var coverImage: String = "")
class VoicePresetDef(var id: Int = 0, var name: String = "", var instructions: String? = null, var voiceType: String = "", var pitch: Double = 1.0, var speed: Double = 1.0, var volume: Double = 1.0)
class LegacyVipPlan(var id: Int = 0, var name: String = "", var tag: String = "", var price: String = "0", var originalPrice: String = "0", var days: Int = 30, var appleProductId: String = "", var planV2Id: Int = 0)

class VipPlanDef(
    var id: Int = 0, var name: String = "", var price: Double = 0.0, var days: Int = 30, var level: Int = 1,
    /** "main" | "memory" | "weekly": which card the plan fills. */
    var kind: String = "main",
    var meetNum: Int = 0, var audioNum: Int = 0, var roleDiscount: Double = 1.0, var premiumDiscount: Double = 1.0,
    var unlimitedMemory: Boolean = false, var premiumQuotaPerOrder: Int = 0,
)

class NoticeDef(var id: Int = 0, var title: String = "", var content: String = "", var priority: Int = 0, var show: Boolean = true)
class ExchangeCodeDef(var code: String = "", var points: Int = 0, var maxUses: Int = 1, var expiresAt: String = "")
class InviteDef(var bei: MutableList<BeiDef> = mutableListOf(), var infoList: MutableList<String> = mutableListOf())
class BeiDef(var num: Int = 0, var points: Int = 0)
class MomentDef(var id: Int = 0, var roleId: Int = 0, var content: String = "", var image: String = "", var hoursAgo: Int = 0)
class AgreementDef(var title: String = "", var paragraphs: MutableList<String> = mutableListOf())
class AppVersionDef(var appid: String = "", var platform: String = "android", var version: String = "", var versionCode: Int = 0, var title: String = "", var contents: String = "", var url: String = "", var isMandatory: Boolean = false)
class PayDef(var wxAppId: String = "", var wxPartnerId: String = "", var alipayAppId: String = "")

/** Everything that users change; saved to the data folder. */
class State(
    var nextIds: MutableMap<String, Long> = mutableMapOf(),
    var users: MutableList<User> = mutableListOf(),
    var tokens: MutableList<Token> = mutableListOf(),
    var sms: MutableMap<String, SmsCode> = mutableMapOf(),
    var userRoles: MutableList<UserRole> = mutableListOf(),
    var messages: MutableList<Msg> = mutableListOf(),
    var userProps: MutableList<UserPropRow> = mutableListOf(),
    var userStickers: MutableList<UserStickerRow> = mutableListOf(),
    var txs: MutableList<Tx> = mutableListOf(),
    var orders: MutableList<Order> = mutableListOf(),
    var exchangeUses: MutableList<ExchangeUse> = mutableListOf(),
    var feedback: MutableList<FeedbackRow> = mutableListOf(),
    var momentLikes: MutableList<MomentLike> = mutableListOf(),
    var momentComments: MutableList<MomentComment> = mutableListOf(),
    var purchases: MutableList<Purchase> = mutableListOf(),
)

class Card(var planId: Int = 0, var level: Int = 0, var startAt: Long = 0, var endAt: Long = 0)

class User(
    var id: Int = 0,
    var phone: String? = null,
    var email: String? = null,
    /** The device-random id of a guest login (shown as the guest's phone). */
    var guestId: String? = null,
    var openid: String? = null,
    var passwordHash: String? = null,
    var salt: String = "",
    /** 1 phone + code / password, 2 email, 3 guest, 4 one-click, 5 WeChat openid. */
    var loginType: Int = 1,
    var nickname: String = "",
    var avatarUrl: String = "",
    var persona: String = "",
    var balance: Int = 0,
    var inviteCode: String = "",
    var invitedBy: Int? = null,
    var inviteCount: Int = 0,
    var isDisabled: Boolean = false,
    var disabledReason: String? = null,
    var disabledAt: Long? = null,
    var disabledUntil: Long? = null,
    var passwordChangedAt: Long? = null,
    var createdAt: Long = 0,
    var lastLoginAt: Long? = null,
    var ip: String? = null,
    var status: Int = 1,
    var mainCard: Card? = null,
    var memoryCard: Card? = null,
    var weeklyCard: Card? = null,
    var freeMeet: Int = 0,
    var freeAudio: Int = 0,
    var premiumQuota: Int = 0,
    /** A bought 体验月卡 whose price may still be deducted from a monthly plan. */
    var has99: Boolean = false,
)

class Token(var token: String = "", var refreshToken: String = "", var uid: Int = 0, var expire: Long = 0, var refreshExpire: Long = 0, var src: Int = 1003)
class SmsCode(var phone: String = "", var code: String = "", var expiresAt: Long = 0, var lastSentAt: Long = 0, var tries: Int = 0)

class UserRole(
    var id: Int = 0,
    var uid: Int = 0,
    var roleId: Int = 0,
    var owned: Boolean = false,
    var trialTimes: Int = 0,
    var trialGranted: Boolean = false,
    var remark: String = "",
    var intimacy: Double = 0.0,
    var intimacyFixed: Boolean = false,
    var memoryLimit: Int = 1,
    var memoryPaid: Boolean = false,
    var allowProactive: Boolean = true,
    var showMoments: Boolean = true,
    var chatBg: String = "",
    var voicePresetId: Int = 0,
    var hypnosisUnlocked: Boolean = false,
    var hypnosisCount: Int = 0,
    var isMeet: Boolean = false,
    var meetType: Int = 1,
    var meetNum: Int = 0,
    var meetTime: Long = 0,
    var meetPlace: String = "",
    var meetPhoto: String = "",
    var audio: Boolean = false,
    var audioType: Int = 1,
    var audioNum: Int = 0,
    var audioTime: Long = 0,
    var inChatList: Boolean = false,
    var lastTime: Long = 0,
)

class Msg(
    var id: Long = 0,
    var uid: Int = 0,
    var roleId: Int = 0,
    var isUser: Boolean = false,
    var isSystem: Boolean = false,
    var msgType: Int = 1,
    var content: JsonElement? = null,
    var isMeet: Boolean = false,
    var status: String = "",
    var read: Boolean = true,
    var createdAt: Long = 0,
    var intimacyDelta: Double = 0.0,
)

class UserPropRow(var id: Int = 0, var uid: Int = 0, var propId: Int = 0, var quantity: Int = 0)
class UserStickerRow(var id: Int = 0, var uid: Int = 0, var roleId: Int = 0, var imageUrl: String = "", var textContent: String = "", var createdAt: Long = 0)
class Tx(var id: Long = 0, var uid: Int = 0, var amount: Int = 0, var description: String = "", var createdAt: Long = 0)

class Order(
    var orderId: String = "",
    var uid: Int = 0,
    /** "points" | "vip" */
    var kind: String = "points",
    var provider: String = "",
    var goodsId: Int = 0,
    var planId: Int = 0,
    var amountYuan: Double = 0.0,
    var points: Int = 0,
    var status: String = "pending",
    var createdAt: Long = 0,
    var paidAt: Long? = null,
    var applied: Boolean = false,
)

class ExchangeUse(var code: String = "", var uid: Int = 0, var at: Long = 0)
class FeedbackRow(var id: Int = 0, var uid: Int = 0, var content: String = "", var adminReply: String? = null, var status: Int = 0, var createdAt: Long = 0)
class MomentLike(var uid: Int = 0, var momentId: Int = 0)
class MomentComment(var id: Int = 0, var momentId: Int = 0, var uid: Int = 0, var isAI: Boolean = false, var isRead: Boolean = false, var content: String = "", var replyToId: Int = -1, var createdAt: Long = 0)
class Purchase(var uid: Int = 0, var roleId: Int = 0, var price: Int = 0, var at: Long = 0)
