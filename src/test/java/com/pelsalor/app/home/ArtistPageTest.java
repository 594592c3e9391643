package com.pelsalor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.pelsalor.app.AppTest;
import com.pelsalor.app.R;
import com.pelsalor.app.mine.LoginByPasswordActivity;

import org.junit.Test;

/**
 * An artist's page (ArtistInfoActivity) with its tabs (introduction, lots, sale records,
 * articles) and the follow button.
 */
public class ArtistPageTest extends AppTest {

    private static ArtistInfoActivity openArtist(String id) {
        Bundle b = new Bundle();
        b.putString("id", id);
        return open(ArtistInfoActivity.class, b);
    }

    /** The artists the user follows, as the server holds them. */
    private static String followed(String user) {
        // The whole stored array as text, or "null" when the user has never followed anyone.
        return String.valueOf(server().store.byId("users", user).get("Concern_artist"));
    }

    @Test
    public void artistPageShowsTheArtistAndItsTabs() {
        ArtistInfoActivity a = openArtist("a1");
        // Each tab loads on its own, so one entry per tab is awaited before checking any text.
        awaitText(a, "陈远山");
        awaitText(a, "溪山行旅图");
        awaitText(a, "秋季书画专场");
        awaitText(a, "春拍市场观察");
        String shown = screenText(a);
        assertTrue(shown, shown.contains("擅长山水，笔墨苍润。") && shown.contains("远山"));
        // lots of other artists are not among its lots
        assertFalse(shown, shown.contains("夜色"));
    }

    @Test
    public void followAndUnfollowChangeTheButtonAndTheServer() {
        signIn("13800000001");
        ArtistInfoActivity a = openArtist("a1");
        awaitText(a, "+关注");
        a.findViewById(R.id.tv_attention).performClick();
        awaitText(a, "已关注");
        // The id is matched with its quotes so that an id such as a10 does not count as a1.
        assertTrue(followed("u1"), followed("u1").contains("\"a1\""));
        // opened again, the page shows it followed; unfollowing there takes it back
        ArtistInfoActivity again = openArtist("a1");
        awaitText(again, "已关注");
        again.findViewById(R.id.tv_attention).performClick();
        awaitText(again, "+关注");
        assertFalse(followed("u1"), followed("u1").contains("\"a1\""));
    }

    @Test
    public void signedOutFollowAsksToSignIn() {
        ArtistInfoActivity a = openArtist("a1");
        awaitText(a, "陈远山");
        a.findViewById(R.id.tv_attention).performClick();
        assertEquals(LoginByPasswordActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The button text is unchanged when the click only asks to sign in.
        assertEquals("+关注", ((android.widget.TextView) a.findViewById(R.id.tv_attention)).getText().toString());
    }
}
