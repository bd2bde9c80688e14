package uni.UNI7C0DBB8

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

// Type token for parsing a package list.
class GenComponentsShopPackagePageSetupLambda19GenGetPackageListFn : TypeToken<UTSArray<Package>>()
