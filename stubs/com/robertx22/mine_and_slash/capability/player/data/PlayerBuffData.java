// Stand-in for Mine and Slash's PlayerBuffData.
package com.robertx22.mine_and_slash.capability.player.data;

public class PlayerBuffData {
}
