// Stand-in for the Kakao Tiara analytics SDK Action: a section of a log record (the project's TiaraLog); no member is used.
package com.kakao.tiara.data;

class Action {
}
