/*
 * Stand-in for the Tencent IM SDK's V2TIMSignalingManager (com.tencent.imsdk, native libraries for Android devices only): call invitations. An invitation
 * waits in the store for its invitee (reaching them when they are or become the logged-in user) until
 * it is accepted, rejected, cancelled or times out; an answer or a cancel reaches the other party at
 * once when that party is the logged-in user, or else when they log in.
 */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMSignalingManager {
    private static final class Invitation {
        final String inviter;
        final String invitee;
        final String data;
        final boolean onlineUserOnly;
        boolean open = true;

        Invitation(String inviter, String invitee, String data, boolean onlineUserOnly) {
            this.inviter = inviter;
            this.invitee = invitee;
            this.data = data;
            this.onlineUserOnly = onlineUserOnly;
        }
    }

    private final Map<String, Invitation> invitations = new LinkedHashMap<>();
    private final List<V2TIMSignalingListener> listeners = new CopyOnWriteArrayList<>();
    /** Answers and cancels for users who were not logged in when they came, by user. */
    private final Map<String, List<Consumer<V2TIMSignalingListener>>> outcomes = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    V2TIMSignalingManager() {}

    public void addSignalingListener(V2TIMSignalingListener listener) {
        listeners.add(listener);
    }

    public void removeSignalingListener(V2TIMSignalingListener listener) {
        listeners.remove(listener);
    }

    /** @param timeout seconds until the invitation times out (0: never); returns the invitation's id */
    public String invite(String invitee, String data, boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                         int timeout, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().loginUser;
        if (me == null) {
            V2TIMManager.error(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (invitee == null || invitee.isEmpty()) {
            V2TIMManager.error(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invitee is empty");
            return null;
        }
        String inviteID = UUID.randomUUID().toString();
        // an invitation only for users online now is dropped when the invitee is not logged in
        Invitation invitation = new Invitation(me, invitee, data, onlineUserOnly);
        if (!onlineUserOnly || invitee.equals(me)) invitations.put(inviteID, invitation);
        V2TIMManager.done(callback);
        if (invitee.equals(me)) deliver(inviteID, invitation);
        if (timeout > 0) {
            main.postDelayed(() -> {
                if (!invitation.open) return;
                invitation.open = false;
                String current = V2TIMManager.getInstance().loginUser;
                if (invitation.inviter.equals(current) || invitation.invitee.equals(current)) {
                    for (V2TIMSignalingListener listener : listeners) {
                        listener.onInvitationTimeout(inviteID, Collections.singletonList(invitee));
                    }
                }
            }, timeout * 1000L);
        }
        return inviteID;
    }

    public void accept(String inviteID, String data, V2TIMCallback callback) {
        Invitation invitation = close(inviteID, false, callback);
        if (invitation == null) return;
        tell(invitation.inviter, listener -> listener.onInviteeAccepted(inviteID, invitation.invitee, data));
    }

    public void reject(String inviteID, String data, V2TIMCallback callback) {
        Invitation invitation = close(inviteID, false, callback);
        if (invitation == null) return;
        tell(invitation.inviter, listener -> listener.onInviteeRejected(inviteID, invitation.invitee, data));
    }

    /** Only the inviter cancels. */
    public void cancel(String inviteID, String data, V2TIMCallback callback) {
        Invitation invitation = close(inviteID, true, callback);
        if (invitation == null) return;
        tell(invitation.invitee, listener -> listener.onInvitationCancelled(inviteID, invitation.inviter, data));
    }

    /** Hands the open invitations waiting for userID, who has just logged in, to the listeners. */
    void deliverWaiting(String userID) {
        for (Map.Entry<String, Invitation> entry : invitations.entrySet()) {
            Invitation invitation = entry.getValue();
            if (invitation.open && invitation.invitee.equals(userID)) deliver(entry.getKey(), invitation);
        }
        List<Consumer<V2TIMSignalingListener>> waiting = outcomes.remove(userID);
        if (waiting != null) for (Consumer<V2TIMSignalingListener> outcome : waiting) tell(userID, outcome);
    }

    private void deliver(String inviteID, Invitation invitation) {
        for (V2TIMSignalingListener listener : listeners) {
            V2TIMManager.onMain(() -> listener.onReceiveNewInvitation(inviteID, invitation.inviter, null,
                    Collections.singletonList(invitation.invitee), invitation.data));
        }
    }

    /** Closes an open invitation: the invitee answers it, the inviter cancels it. */
    private Invitation close(String inviteID, boolean byInviter, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().loginUser;
        Invitation invitation = invitations.get(inviteID);
        if (me == null || invitation == null || !invitation.open
                || !me.equals(byInviter ? invitation.inviter : invitation.invitee)) {
            V2TIMManager.error(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no open invitation " + inviteID + " for this user");
            return null;
        }
        invitation.open = false;
        V2TIMManager.done(callback);
        return invitation;
    }

    /** Hands an outcome to the listeners when userID is the logged-in user, or keeps it until they log in. */
    private void tell(String userID, Consumer<V2TIMSignalingListener> outcome) {
        if (!userID.equals(V2TIMManager.getInstance().loginUser)) {
            outcomes.computeIfAbsent(userID, k -> new ArrayList<>()).add(outcome);
            return;
        }
        for (V2TIMSignalingListener listener : listeners) V2TIMManager.onMain(() -> outcome.accept(listener));
    }
}
