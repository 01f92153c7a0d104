// Stand-in for kotlin.NoWhenBranchMatchedException under its generated name.
package errors;

public class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
}
