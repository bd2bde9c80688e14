package uni.UNI7C0DBB8

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

// Type token for parsing a role list.
class GenComponentsShopPackagePageSetupLambda19GenGetPackageDetailFn : TypeToken<UTSArray<Role>>()
