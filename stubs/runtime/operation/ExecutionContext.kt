// Replacement for the runtime package aws.smithy.kotlin.runtime.operation: the per-call context.
package aws.smithy.kotlin.runtime.operation

class ExecutionContext
