/*
 * Sends TagResource as a POST to /tags/{arn} with the tags as a JSON object. The reply maps to an
 * empty TagResourceResponse, or to throwTagResourceError on an error status.
 */
package aws.sdk.kotlin.services.connectcampaigns.transform

import aws.sdk.kotlin.services.connectcampaigns.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.http.request.*
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class TagResourceOperationSerializer : HttpSerialize<TagResourceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: TagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // encodeLabel escapes the ARN so characters such as slashes stay inside one path
            // segment.
            path = "/tags/${input.arn.toString().encodeLabel()}"
        }

        val serializer = JsonSerializer()
        val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(TAGS_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null tags map omits the key and sends {}; mapOf("site" to "west") sends
            // {"tags":{"site":"west"}}. The tests show that new keys are added alongside existing
            // ones rather than replacing them.
            input.tags?.let { field(TAGS_DESCRIPTOR, it) }
        }
        builder.body = serializer.toByteArray()
        builder.headers["Content-Type"] = "application/json"
        return builder
    }
}

internal class TagResourceOperationDeserializer : HttpDeserialize<TagResourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): TagResourceResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwTagResourceError(context, call)
        }
        val builder = TagResourceResponse.Builder()
        // No body is read on success.
        builder.correctErrors()
        return builder.build()
    }
}

// The errors of TagResource are among those that throwGetCampaignStateError reads.
internal suspend fun throwTagResourceError(context: ExecutionContext, call: HttpCall): Nothing = throwGetCampaignStateError(context, call)
