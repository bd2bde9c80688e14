// Stand-in for the absent uni-app x module DCloudUniShowLoading: the same options class as
// DCloudUniPrompt's, under the module name that some files import.
package uts.sdk.modules.DCloudUniShowLoading

typealias ShowLoadingOptions = uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
