// Replacement for the runtime packages aws.smithy.kotlin.runtime.http.operation and .operation: an operation
// serializes its input, resolves its endpoint, sends the request and deserializes the answer.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.SdkHttpClient
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

interface HttpSerialize<T> {
    suspend fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
}

interface HttpDeserialize<T> {
    suspend fun deserialize(context: ExecutionContext, call: HttpCall): T
}

class SdkHttpOperation<I, O>(
    val serializer: HttpSerialize<I>,
    val deserializer: HttpDeserialize<O>,
    val endpointResolver: (I) -> String,
)

suspend fun <I, O> SdkHttpOperation<I, O>.roundTrip(client: SdkHttpClient, input: I): O {
    val context = ExecutionContext()
    val request = serializer.serialize(context, input)
    return deserializer.deserialize(context, HttpCall(client.call(endpointResolver(input), request)))
}
