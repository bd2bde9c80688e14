package uni.UNI7C0DBB8

/*
 * Server paths of the calls whose request code the app's sources did not hold (login, session,
 * app config, VIP plans, the chat socket), as the server replacement lists them
 * (stubs/server/PATHS.md). Like every other path they are relative to apiHost.
 */

// login by phone and SMS code {phone, code, src} -> loginType
const val PATH_LOGIN_BY_CODE = "app/user/login/loginByCode"
// login by phone and password {phone, password, src} -> loginType
const val PATH_LOGIN_BY_PASSWORD = "app/user/login/loginByPassword"
// register by phone, password and SMS code {phone, password, code, src} -> loginType
const val PATH_REGISTER_BY_PASSWORD = "app/user/login/registerByPassword"
// login by email and password {email, password, src} -> loginType
const val PATH_LOGIN_BY_EMAIL = "app/user/login/loginByEmail"
// guest login with the install's random id {phone, src} -> loginType
const val PATH_LOGIN_GUEST = "app/user/login/guest"
// one-click login with the carrier-verified phone {phone, src} -> loginType
const val PATH_LOGIN_BY_PHONE = "app/user/login/phone"
// login with a WeChat openid {openid, src} -> loginType
const val PATH_LOGIN_BY_OPENID = "app/user/login/openid"
// renew a stored session {refreshToken} -> loginType
const val PATH_REFRESH_TOKEN = "app/user/refreshToken"
// the VIP plan on sale -> VipPlan
const val PATH_VIP_PLAN = "app/vip/plans"
// the VIP plans with the user's VIP state -> VipPlansV2Res
const val PATH_VIP_PLANS_V2 = "app/vip/plansV2"
// the app's configuration -> {points: RechargeItem[], sensitiveWords: String[], maxNum, ...}
const val PATH_APP_CONFIG = "app/config"
// the chat WebSocket, with ?uid=&token= appended
const val PATH_SOCKET = "ws"
