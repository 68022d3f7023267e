-- ACNH.acn: the tables and columns that the app reads and writes, with a small sample data set.
-- The download server serves this database; the app never creates it.

CREATE TABLE Tiere (ID INTEGER PRIMARY KEY, Name TEXT, Picture TEXT, HasItem INTEGER, Uhrzeit TEXT, Preis TEXT, Monate TEXT, CategoryName TEXT);
CREATE TABLE Reiner (ID INTEGER PRIMARY KEY, Name TEXT, Picture TEXT, HasItem INTEGER, Fehler TEXT, Faelschung TEXT);
CREATE TABLE Nachbarn (ID INTEGER PRIMARY KEY, Name TEXT, Picture TEXT, HasItem INTEGER, AmiiboNummer TEXT, Tierart TEXT, Persoenlichkeit TEXT);
CREATE TABLE Blumen (ID INTEGER PRIMARY KEY, Name TEXT, Picture TEXT, HasItem INTEGER, Quelle TEXT);
CREATE TABLE Anleitungen (ID INTEGER PRIMARY KEY, Name TEXT, Picture TEXT, HasItem INTEGER, CategoryName TEXT, Quelle TEXT);
CREATE TABLE Gyroiden (ID INTEGER PRIMARY KEY, Name TEXT, Picture TEXT, HasItem INTEGER);
CREATE TABLE TaeglicheAufgaben (ID INTEGER PRIMARY KEY, Name TEXT, LastChange INTEGER, IstErfolgt INTEGER);
CREATE TABLE ruebenpreise (id INTEGER PRIMARY KEY, tag TEXT, zeit TEXT, sternis INTEGER);
CREATE TABLE PreiseRuebeninsel (ID INTEGER, File TEXT, Name TEXT, Preis TEXT, Grosse TEXT, Nord INTEGER, Nord_Preis TEXT, Sued INTEGER, Sued_Preis TEXT, ProAufwendung INTEGER);

INSERT INTO Tiere VALUES (1, 'Lachs', 'acnh:fische:lachs.png', 0, 'ganztägig', '700', 'Sep', 'Fische');
INSERT INTO Tiere VALUES (2, 'Koi', 'acnh:fische:koi.png', 1, '16-9 Uhr', '4000', 'ganzjährig', 'Fische');
INSERT INTO Tiere VALUES (3, 'Barsch', 'acnh:fische:barsch.png', 0, 'ganztägig', '400', 'ganzjährig', 'Fische');
INSERT INTO Tiere VALUES (4, 'Honigbiene', 'acnh:insekten:honigbiene.png', 0, '8-17 Uhr', '200', 'Mär-Mai', 'Insekten');
INSERT INTO Tiere VALUES (5, 'Tagpfauenauge', 'acnh:insekten:tagpfauenauge.png', 1, '4-19 Uhr', '2500', 'Mär-Jun', 'Insekten');
INSERT INTO Tiere VALUES (6, 'Seeohr', 'acnh:meerestiere:seeohr.png', 1, '16-9 Uhr', '2000', 'Jun-Jan', 'Meerestiere');
INSERT INTO Tiere VALUES (7, 'Seeigel', 'acnh:meerestiere:seeigel.png', 0, 'ganztägig', '1700', 'Mai-Sep', 'Meerestiere');

INSERT INTO Reiner VALUES (1, 'Sommerlandschaft', 'acnh:kunst:summer_real.png', 0, 'Ein Baum fehlt', 'acnh:kunst:summer_fake.png');
INSERT INTO Reiner VALUES (2, 'Mona Lisa', 'acnh:kunst:mona_lisa_echt.png', 1, 'keine Fälschung', NULL);
INSERT INTO Reiner VALUES (3, 'Nachtwache', 'acnh:kunst:nachtwache_echt.png', 0, 'Hut fehlt', 'acnh:kunst:nachtwache_faelschung.png');

INSERT INTO Nachbarn VALUES (1, 'Adrian', 'acnh:nachbarn:adrian_nh.png', 0, '115', 'Hase', 'Schnöselig');
INSERT INTO Nachbarn VALUES (2, 'Bibi', 'acnh:nachbarn:bibi_nh.png', 1, '203', 'Katze', 'Schwesterlich');

INSERT INTO Blumen VALUES (1, 'Goldrose', 'acnh:blumen:goldrose.png', 0, 'Goldene Gießkanne');
INSERT INTO Blumen VALUES (2, 'Rote Tulpe', 'acnh:blumen:rote_tulpe.png', 1, 'Saatgut');

INSERT INTO Anleitungen VALUES (1, 'Holzstuhl', 'acnh:anleitungen:holzstuhl.png', 1, 'Möbel', 'nachbarn:Adrian');
INSERT INTO Anleitungen VALUES (2, 'Angel', 'acnh:anleitungen:angel_anleitung.png', 0, 'Werkzeug', 'Melinda');
INSERT INTO Anleitungen VALUES (3, 'Bob''s Stuhl', 'acnh:anleitungen:bobs_stuhl.png', 0, 'Möbel', 'Flaschenpost');

INSERT INTO Gyroiden VALUES (1, 'Dideldoid', 'acnh:gyroiden:dideldoid.png', 0);
INSERT INTO Gyroiden VALUES (2, 'Brummoid', 'acnh:gyroiden:brummoid.png', 1);

INSERT INTO TaeglicheAufgaben VALUES (1, 'Fossilien ausgraben', 0, 0);
INSERT INTO TaeglicheAufgaben VALUES (2, 'Steine schlagen', 0, 1);
INSERT INTO TaeglicheAufgaben VALUES (3, 'Bewohner grüßen', 0, 0);

INSERT INTO PreiseRuebeninsel VALUES (1, 'insel/insel_1.png', 'Insel A', '100', 'klein', 1, '200', 0, '', 1);
INSERT INTO PreiseRuebeninsel VALUES (1, 'insel/insel_2.png', 'Insel B', '', 'groß', 0, '', 1, '300', 2);
INSERT INTO PreiseRuebeninsel VALUES (2, 'insel/insel_3.png', 'Insel C', '150', 'mittel', 1, '250', 1, '350', 1);
