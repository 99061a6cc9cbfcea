/*
 * Serves as the open base exception for this service's errors, forwarding each constructor's
 * message and cause to AwsServiceException.
 */
package aws.sdk.kotlin.services.connectcampaigns.model

import aws.sdk.kotlin.runtime.AwsServiceException

open class ConnectCampaignsException : AwsServiceException {
    constructor() : super() {}

    constructor(message: String?) : super(message) {}

    constructor(message: String?, cause: Throwable?) : super(message, cause) {}

    constructor(cause: Throwable?) : super(cause) {}
}
