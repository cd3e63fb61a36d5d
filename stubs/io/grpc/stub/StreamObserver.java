/*
 * Stands in for gRPC's StreamObserver (io.grpc:grpc-stub): the receiving side of a stream.
 */
package io.grpc.stub;

public interface StreamObserver<V> {
    void onNext(V value);

    void onError(Throwable t);

    void onCompleted();
}
