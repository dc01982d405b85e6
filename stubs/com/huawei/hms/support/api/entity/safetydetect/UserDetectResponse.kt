// Stand-in for Huawei HMS SafetyDetect (com.huawei.hms.support.api.entity.safetydetect), which no registry
// serves: the answer of a user-detect check, the token the server verifies.
package com.huawei.hms.support.api.entity.safetydetect

class UserDetectResponse(val responseToken: String)
