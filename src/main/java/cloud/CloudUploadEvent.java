package cloud;

/**
 * Posted after a local file was added to the cloud.
 */
public class CloudUploadEvent {
}
