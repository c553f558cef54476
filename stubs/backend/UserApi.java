// Part of the backend stand-in (see BackendServer): the signed-in user's own info.
package backend;

public class UserApi {

    static void register(BackendServer backend) {
        backend.on("/user/info", params -> backend.me());
    }
}
