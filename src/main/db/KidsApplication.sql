-- Source of assets/databases/KidsApplication.db (the build runs: sqlite3 KidsApplication.db < this).
-- Category ids: 1 Kalma, 2 Dua, 3 Sunnat. Locales "en" and "ur"; Arabic text under "ar".
-- user_version stays 0: SQLiteAssetHelper then sets DATABASE_VERSION on the first open.

CREATE TABLE categories (category_id INTEGER, category_text TEXT, locale TEXT);
CREATE TABLE headings (category_id INTEGER, data_id INTEGER, text TEXT, locale TEXT, is_bookmark INTEGER DEFAULT 0);
CREATE TABLE categories_data (category_id INTEGER, data_id INTEGER, locale TEXT, data_text TEXT);
CREATE TABLE category_audio (id INTEGER PRIMARY KEY, category_id INTEGER, data_id INTEGER, audio_name TEXT);
CREATE TABLE category_audio_parts (audio_id INTEGER, part_name TEXT, voice_id INTEGER);
CREATE TABLE category_audio_word (audio_id INTEGER, audio_word TEXT, display_order INTEGER);
CREATE TABLE download (id INTEGER PRIMARY KEY, name TEXT, thumb TEXT, url TEXT);

-- Home rows and bookmark tabs follow this order: Dua, Kalma, Sunnat.
INSERT INTO categories VALUES
 (2, 'Duas', 'en'), (1, 'Kalimas', 'en'), (3, 'Sunnats', 'en'),
 (2, 'دعائیں', 'ur'), (1, 'کلمے', 'ur'), (3, 'سنتیں', 'ur');

-- Kalma headings are "name, title": the list shows each half on its own line.
INSERT INTO headings VALUES
 (1, 1, 'First Kalma, Tayyib', 'en', 1),
 (1, 2, 'Second Kalma, Shahadat', 'en', 1),
 (1, 3, 'Third Kalma, Tamjeed', 'en', 1),
 (1, 4, 'Fourth Kalma, Tawheed', 'en', 0),
 (1, 5, 'Fifth Kalma, Astaghfar', 'en', 0),
 (1, 6, 'Sixth Kalma, Radd-e-Kufr', 'en', 0),
 (1, 1, 'پہلا کلمہ, طیب', 'ur', 1),
 (1, 2, 'دوسرا کلمہ, شہادت', 'ur', 1),
 (1, 3, 'تیسرا کلمہ, تمجید', 'ur', 1),
 (1, 4, 'چوتھا کلمہ, توحید', 'ur', 0),
 (1, 5, 'پانچواں کلمہ, استغفار', 'ur', 0),
 (1, 6, 'چھٹا کلمہ, ردِ کفر', 'ur', 0),
 (2, 1, 'Before eating', 'en', 1),
 (2, 2, 'After eating', 'en', 1),
 (2, 3, 'Before sleeping', 'en', 0),
 (2, 4, 'After waking up', 'en', 0),
 (2, 5, 'For knowledge', 'en', 0),
 (2, 1, 'کھانے سے پہلے کی دعا', 'ur', 1),
 (2, 2, 'کھانے کے بعد کی دعا', 'ur', 1),
 (2, 3, 'سونے سے پہلے کی دعا', 'ur', 0),
 (2, 4, 'جاگنے کے بعد کی دعا', 'ur', 0),
 (2, 5, 'علم بڑھنے کی دعا', 'ur', 0),
 (3, 1, 'Saying Salam', 'en', 1),
 (3, 2, 'Eating', 'en', 0),
 (3, 3, 'Drinking water', 'en', 1),
 (3, 4, 'Sleeping', 'en', 0),
 (3, 1, 'سلام کرنا', 'ur', 1),
 (3, 2, 'کھانا کھانا', 'ur', 0),
 (3, 3, 'پانی پینا', 'ur', 1),
 (3, 4, 'سونا', 'ur', 0);

-- Translations of kalmas and duas, and the sunnat texts (HTML).
INSERT INTO categories_data VALUES
 (1, 1, 'en', 'There is none worthy of worship except Allah; Muhammad is the Messenger of Allah.'),
 (1, 2, 'en', 'I bear witness that there is none worthy of worship except Allah, the One, who has no partner, and I bear witness that Muhammad is His servant and His Messenger.'),
 (1, 3, 'en', 'Glory be to Allah, all praise is for Allah, there is none worthy of worship except Allah, and Allah is the Greatest. There is no power and no strength except with Allah, the Most High, the Most Great.'),
 (1, 4, 'en', 'There is none worthy of worship except Allah, the One, who has no partner. His is the kingdom and His is the praise. He gives life and causes death, and He is Ever-Living and never dies. Lord of majesty and honour; in His hand is all good, and He has power over all things.'),
 (1, 5, 'en', 'I seek forgiveness from Allah, my Lord, for every sin I have committed, knowingly or by mistake, secretly or openly, and I turn to Him from the sin I know and from the sin I do not know. Surely You are the Knower of the unseen, the Concealer of faults and the Forgiver of sins. There is no power and no strength except with Allah, the Most High, the Most Great.'),
 (1, 6, 'en', 'O Allah, I seek Your protection from knowingly associating anything with You, and I ask Your forgiveness for what I do not know. I repent of it, and I free myself from disbelief, associating partners, lying, backbiting, innovation, tale-bearing, indecency, slander and all sins. I accept Islam and I say: there is none worthy of worship except Allah; Muhammad is the Messenger of Allah.'),
 (1, 1, 'ur', 'اللہ کے سوا کوئی عبادت کے لائق نہیں، محمد اللہ کے رسول ہیں۔'),
 (1, 2, 'ur', 'میں گواہی دیتا ہوں کہ اللہ کے سوا کوئی عبادت کے لائق نہیں، وہ اکیلا ہے، اس کا کوئی شریک نہیں، اور میں گواہی دیتا ہوں کہ محمد اس کے بندے اور رسول ہیں۔'),
 (1, 3, 'ur', 'اللہ پاک ہے، سب تعریفیں اللہ کے لیے ہیں، اللہ کے سوا کوئی عبادت کے لائق نہیں اور اللہ سب سے بڑا ہے۔ گناہ سے بچنے کی طاقت اور نیکی کرنے کی قوت اللہ ہی کی طرف سے ہے جو بلند اور عظمت والا ہے۔'),
 (1, 4, 'ur', 'اللہ کے سوا کوئی عبادت کے لائق نہیں، وہ اکیلا ہے، اس کا کوئی شریک نہیں۔ اسی کی بادشاہی ہے اور اسی کے لیے سب تعریفیں ہیں۔ وہی زندہ کرتا اور مارتا ہے، وہ ہمیشہ زندہ ہے، اسے کبھی موت نہیں آئے گی۔ وہ بڑی شان اور عزت والا ہے، اسی کے ہاتھ میں بھلائی ہے اور وہ ہر چیز پر قادر ہے۔'),
 (1, 5, 'ur', 'میں اللہ سے بخشش مانگتا ہوں جو میرا رب ہے، ہر گناہ سے جو میں نے جان بوجھ کر یا بھول کر، چھپ کر یا کھلم کھلا کیا، اور اس کی طرف توبہ کرتا ہوں اس گناہ سے جسے میں جانتا ہوں اور اس گناہ سے جسے میں نہیں جانتا۔ بے شک تو غیب کا جاننے والا، عیبوں کا چھپانے والا اور گناہوں کا بخشنے والا ہے۔ گناہ سے بچنے کی طاقت اور نیکی کرنے کی قوت اللہ ہی کی طرف سے ہے جو بلند اور عظمت والا ہے۔'),
 (1, 6, 'ur', 'اے اللہ! میں تیری پناہ مانگتا ہوں اس سے کہ جان بوجھ کر کسی چیز کو تیرا شریک ٹھہراؤں، اور جو میں نہیں جانتا اس کی تجھ سے بخشش مانگتا ہوں۔ میں نے اس سے توبہ کی اور کفر، شرک، جھوٹ، غیبت، بدعت، چغلی، بے حیائی، بہتان اور سب گناہوں سے بیزار ہوا۔ میں اسلام لایا اور کہتا ہوں: اللہ کے سوا کوئی عبادت کے لائق نہیں، محمد اللہ کے رسول ہیں۔'),
 (2, 1, 'en', 'In the name of Allah and with the blessing of Allah.'),
 (2, 2, 'en', 'All praise is for Allah, who fed us, gave us drink and made us Muslims.'),
 (2, 3, 'en', 'O Allah, in Your name I die and I live.'),
 (2, 4, 'en', 'All praise is for Allah, who gave us life after He had caused us to die, and to Him is the return.'),
 (2, 5, 'en', 'My Lord, increase me in knowledge.'),
 (2, 1, 'ur', 'اللہ کے نام سے اور اللہ کی برکت کے ساتھ۔'),
 (2, 2, 'ur', 'سب تعریفیں اللہ کے لیے ہیں جس نے ہمیں کھلایا، پلایا اور مسلمان بنایا۔'),
 (2, 3, 'ur', 'اے اللہ! تیرے نام کے ساتھ میں مرتا ہوں اور جیتا ہوں۔'),
 (2, 4, 'ur', 'سب تعریفیں اللہ کے لیے ہیں جس نے ہمیں موت کے بعد زندگی دی اور اسی کی طرف لوٹ کر جانا ہے۔'),
 (2, 5, 'ur', 'اے میرے رب! میرے علم میں اضافہ فرما۔'),
 (3, 1, 'en', '<p>Greet every Muslim with <b>Assalamu Alaikum</b>, whether you know them or not.</p>'),
 (3, 2, 'en', '<p>Say <b>Bismillah</b>, eat with your right hand and eat from what is in front of you.</p>'),
 (3, 3, 'en', '<p>Sit down, say <b>Bismillah</b> and drink in three breaths.</p>'),
 (3, 4, 'en', '<p>Read the dua for sleeping and lie down on your right side.</p>'),
 (3, 1, 'ur', '<p>ہر مسلمان کو <b>السلام علیکم</b> کہیے، چاہے آپ اسے جانتے ہوں یا نہیں۔</p>'),
 (3, 2, 'ur', '<p><b>بسم اللہ</b> پڑھ کر سیدھے ہاتھ سے اور اپنے سامنے سے کھائیے۔</p>'),
 (3, 3, 'ur', '<p>بیٹھ کر، <b>بسم اللہ</b> پڑھ کر تین سانس میں پانی پیجیے۔</p>'),
 (3, 4, 'ur', '<p>سونے کی دعا پڑھ کر سیدھی کروٹ پر لیٹیے۔</p>');

-- Arabic of each kalma and dua, "|" between the words (or short phrases) played one by one.
-- Audio: assets/audio/NAME/NAME.mp3 and parts NN.mp3, the same under assets/audio_child/.
CREATE TEMP TABLE src (id INTEGER, category_id INTEGER, data_id INTEGER, audio_name TEXT, words TEXT);
INSERT INTO src VALUES
 (1, 1, 1, 'kalma1.mp3', 'لا|إله|إلا|الله|محمد|رسول|الله'),
 (2, 1, 2, 'kalma2.mp3', 'أشهد|أن|لا|إله|إلا|الله|وحده|لا|شريك|له|وأشهد|أن|محمدا|عبده|ورسوله'),
 (3, 1, 3, 'kalma3.mp3', 'سبحان|الله|والحمد|لله|ولا|إله|إلا|الله|والله|أكبر|ولا|حول|ولا|قوة|إلا|بالله|العلي|العظيم'),
 (4, 1, 4, 'kalma4.mp3', 'لا إله إلا الله|وحده لا شريك له|له الملك|وله الحمد|يحيي ويميت|وهو حي لا يموت|أبدا أبدا|ذو الجلال والإكرام|بيده الخير|وهو على كل شيء قدير'),
 (5, 1, 5, 'kalma5.mp3', 'أستغفر الله ربي|من كل ذنب أذنبته|عمدا أو خطأ|سرا أو علانية|وأتوب إليه|من الذنب الذي أعلم|ومن الذنب الذي لا أعلم|إنك أنت علام الغيوب|وستار العيوب|وغفار الذنوب|ولا حول ولا قوة|إلا بالله العلي العظيم'),
 (6, 1, 6, 'kalma6.mp3', 'اللهم إني أعوذ بك|من أن أشرك بك شيئا|وأنا أعلم به|وأستغفرك لما لا أعلم به|تبت عنه|وتبرأت من الكفر والشرك|والكذب والغيبة|والبدعة والنميمة|والفواحش والبهتان|والمعاصي كلها|وأسلمت وأقول|لا إله إلا الله|محمد رسول الله'),
 (7, 2, 1, 'dua1.mp3', 'بسم|الله|وعلى|بركة|الله'),
 (8, 2, 2, 'dua2.mp3', 'الحمد|لله|الذي|أطعمنا|وسقانا|وجعلنا|مسلمين'),
 (9, 2, 3, 'dua3.mp3', 'اللهم|باسمك|أموت|وأحيا'),
 (10, 2, 4, 'dua4.mp3', 'الحمد|لله|الذي|أحيانا|بعد|ما|أماتنا|وإليه|النشور'),
 (11, 2, 5, 'dua5.mp3', 'رب|زدني|علما');

INSERT INTO category_audio SELECT id, category_id, data_id, audio_name FROM src;
INSERT INTO categories_data SELECT category_id, data_id, 'ar', replace(words, '|', ' ') FROM src;

WITH RECURSIVE split(audio_id, word, rest, n) AS (
 SELECT id, NULL, words || '|', 0 FROM src
 UNION ALL
 SELECT audio_id, substr(rest, 1, instr(rest, '|') - 1), substr(rest, instr(rest, '|') + 1), n + 1
 FROM split WHERE rest <> '')
INSERT INTO category_audio_word SELECT audio_id, word, n FROM split WHERE n > 0 ORDER BY audio_id, n;

-- One part per word for each voice (1 qari, 2 child): 01.mp3, 02.mp3, ...
INSERT INTO category_audio_parts
 SELECT audio_id, printf('%02d.mp3', display_order), voice_id
 FROM category_audio_word, (SELECT 1 AS voice_id UNION ALL SELECT 2)
 ORDER BY audio_id, voice_id, display_order;
