/*
 * A Gson type token that keeps the full FeedbackApiListRes type for parsing.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesUserFeedbackFeedbackSetupLambda19GenGetFeedbackListFnLambda10InlinedParseTypeDefault1 : TypeToken<FeedbackApiListRes>() {}
